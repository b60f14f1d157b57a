package app.ui.handlers;

import tasks.FailureListener;
import tasks.SuccessListener;

import com.soltenor.marriage.date.star.matching.gujarathi.LauncherActivity;

public final class LaunchResultCallback implements FailureListener, SuccessListener {

    public final LauncherActivity activity;

    public LaunchResultCallback(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception exception) {
        int defaultIndex = LauncherActivity.DEFAULT_INDEX;
        LauncherActivity launcherActivity = this.activity;
        launcherActivity.getClass();
        // A failure still starts the three-second timer to MainActivity, so the launcher never
        // stays open on error.
        launcherActivity.timer = new LaunchTimer(launcherActivity, 1).start();
    }

    @Override
    public void onSuccess(Object obj) {
        Integer num = (Integer) obj;
        int defaultIndex = LauncherActivity.DEFAULT_INDEX;
        LauncherActivity launcherActivity = this.activity;
        launcherActivity.getClass();
        // Success only records the session value. The launch waits for a matching status-5 event
        // in LaunchStarter.
        launcherActivity.index = num;
    }
}
