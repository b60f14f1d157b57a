/*
 * Counts down and then acts on its target. The activity constructor fixes a three-second run
 * ticking every second, after which kinds 0, 1 and 2 all start MainActivity and finish the
 * launcher. The callback constructor takes its own duration in milliseconds, sets kind 3 and calls
 * onTimeout when finished. Nothing runs until the caller calls start(); LaunchStarter uses kind 0
 * and LaunchResultCallback kind 1, each storing the started timer on the activity.
 */
package app.ui.handlers;

import android.content.Intent;
import android.os.CountDownTimer;

import com.soltenor.marriage.date.star.matching.gujarathi.LauncherActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.MainActivity;

import countdown.TimerCallback;

public final class LaunchTimer extends CountDownTimer {
    public final Object target;
    public final int kind;

    public LaunchTimer(LauncherActivity launcher, int kind) {
        super(3000, 1000);
        this.kind = kind;
        this.target = launcher;
    }

    public LaunchTimer(long value, TimerCallback callback) {
        super(value, 1000);
        this.kind = 3;
        this.target = callback;
    }

    @Override
    public final void onFinish() {
        // kind decides how target is cast, so kinds 0 to 2 need a LauncherActivity target and any
        // other kind a TimerCallback, which is how the two constructors pair them.
        switch (kind) {
            case 0: {
                LauncherActivity launcherActivity = (LauncherActivity) (target);
                launcherActivity.startActivity(new Intent(launcherActivity, MainActivity.class));
                launcherActivity.finish();
                break;
            }
            case 1: {
                LauncherActivity launcherActivity = (LauncherActivity) (target);
                launcherActivity.startActivity(new Intent(launcherActivity, MainActivity.class));
                launcherActivity.finish();
                break;
            }
            case 2: {
                LauncherActivity launcherActivity = (LauncherActivity) (target);
                launcherActivity.startActivity(new Intent(launcherActivity, MainActivity.class));
                launcherActivity.finish();
                break;
            }
            default:
                ((TimerCallback) target).onTimeout();
                break;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (kind) {
            case 0: {
                ((LauncherActivity) target).getClass();
                break;
            }
            case 1: {
                ((LauncherActivity) target).getClass();
                break;
            }
            case 2: {
                ((LauncherActivity) target).getClass();
                break;
            }
        }
    }
}
