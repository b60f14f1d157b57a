/*
 * Receives a task's outcome for the launcher activity. Success stores the Integer result as the
 * activity's sessionId. Failure starts a kind-1 LaunchTimer, so the activity still moves on to
 * MainActivity.
 */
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
        LauncherActivity launcherActivity = this.activity;
        launcherActivity.timer = new LaunchTimer(launcherActivity, 1).start();
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast throws ClassCastException unless the task yields an Integer.
        Integer num = (Integer) obj;
        LauncherActivity launcherActivity = this.activity;
        launcherActivity.sessionId = num;
    }
}
