/*
 * Listens for state events. When an event carries the launcher's current sessionId with status 5,
 * it starts a kind-0 LaunchTimer that takes the app to MainActivity. On API levels 26 and 27 it
 * first calls dispatchPackageBroadcast on the app thread through reflection, and a failure there
 * is only logged. The sessionId it compares against is the one LaunchResultCallback stores on
 * success.
 */
package app.ui.handlers;

import android.os.Build;

import install.AppLogs;
import install.StateEvent;
import logging.Logger;

import com.soltenor.marriage.date.star.matching.gujarathi.LauncherActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class LaunchStarter implements install.StateListener {

    public final LauncherActivity activity;

    public LaunchStarter(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    public final void handleEvent(Object obj) {
        StateEvent event = (StateEvent) obj;
        LauncherActivity launcherActivity = this.activity;
        // Events with status 6 and error code -9 are dropped before any other check.
        if (event.status == 6 && event.errorCode == -9) {
            return;
        }
        // Events for other sessions, or with any status but 5, fall through with no effect.
        if (event.sessionId == launcherActivity.sessionId && event.status == 5) {
            Logger logger = AppLogs.logger;
            int sdkInt = Build.VERSION.SDK_INT;
            // Only API 26 and 27 take the reflective step; other levels go straight to the timer.
            if (sdkInt > 25 && sdkInt < 28) {
                logger.debug("Calling dispatchPackageBroadcast", new Object[0]);
                // Ask the app thread to reload the package info of this app
                try {
                    Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                    Method currentThreadMethod = activityThreadClass.getMethod("currentActivityThread", new Class[0]);
                    currentThreadMethod.setAccessible(true);
                    Object activityThread = currentThreadMethod.invoke(null, new Object[0]);
                    Field declaredField = activityThreadClass.getDeclaredField("mAppThread");
                    declaredField.setAccessible(true);
                    Object appThread = declaredField.get(activityThread);
                    Method dispatchMethod = appThread.getClass().getMethod("dispatchPackageBroadcast", Integer.TYPE, String[].class);
                    // The package name is wrapped in a one-element array because the reflected
                    // method takes a String array.
                    dispatchMethod.invoke(appThread, 3, new String[]{launcherActivity.getPackageName()});
                    logger.debug("Called dispatchPackageBroadcast");
                } catch (Exception e) {
                    logger.error(e, "Update app info with dispatchPackageBroadcast failed!");
                }
            }
            // Runs whether or not the reflective call succeeded, and replaces any timer already
            // stored on the activity.
            launcherActivity.timer = new LaunchTimer(launcherActivity, 0).start();
        }
    }

}
