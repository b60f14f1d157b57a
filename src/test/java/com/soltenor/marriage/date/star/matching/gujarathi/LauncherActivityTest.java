/*
 * Tests the app's start through LauncherActivity. The first test takes the package's launch intent
 * and checks that it names LauncherActivity. It then follows the launcher's timer to MainActivity
 * three seconds later, prints what MainActivity shows, and waits for its first-run copy. The
 * second test cancels that timer and feeds LaunchResultCallback and LaunchStarter a session result
 * and several state events, to see which one starts a new timer. tearDown clears the static fields
 * MainActivity leaves behind.
 */
package com.soltenor.marriage.date.star.matching.gujarathi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.ui.handlers.LaunchResultCallback;
import app.ui.handlers.LaunchStarter;
import install.StateEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @After
    public void tearDown() {
        MainActivityTest.clearStatics();
    }

    /**
     * Returns the class name of the next started activity, or null if there is none. Each call
     * consumes one intent from the shadow's queue.
     */
    private static String started(LauncherActivity launcher) {
        Intent next = shadowOf(launcher).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Prints each visible text and button of a screen, in layout order. */
    private static void print(View view) {
        // Hidden views are skipped along with everything inside them.
        if (!view.isShown()) return;
        // A TextView with text is printed, with Button marked as such. Only ViewGroups are
        // descended, so empty TextViews print nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println((view instanceof Button ? "[button] " : "") + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The app's start: README's start command runs this and shows what MainActivity shows. */
    @Test
    public void launcherOpensMainActivityThreeSecondsAfterTheModuleInstallFails() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(LauncherActivity.class.getName(), launch.getComponent().getClassName());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        shadowOf(getMainLooper()).idle();

        assertNotNull(launcher.timer);
        // At 2.9 s nothing has started yet. The further 0.2 s passes the 3-second mark, at which
        // point MainActivity starts and the launcher finishes.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(started(launcher));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // skipFirstRunCopy was not called here, so this start runs the first-run copy.
        // awaitFirstRunCopy waits for it, so no copy thread outlives the test.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.drawerLayout.isShown());
        System.out.println("== " + main.getClass().getSimpleName() + ": " + main.getTitle());
        print(main.getWindow().getDecorView());
        MainActivityTest.awaitFirstRunCopy();
    }

    @Test
    public void onlyStatusFiveOfTheStartedSessionStartsTheTimer() {
        // Only create() runs, which is enough for the timer to exist.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).create().get();
        shadowOf(getMainLooper()).idle();
        // The timer is cancelled and nulled, so a non-null timer later can only come from an event
        // below.
        launcher.timer.cancel();
        launcher.timer = null;

        // onSuccess(7) makes 7 the started session. The events for session 8, and those for
        // session 7 with statuses 2 and 6, must all leave the timer null.
        new LaunchResultCallback(launcher).onSuccess(7);
        LaunchStarter starter = new LaunchStarter(launcher);
        starter.handleEvent(new StateEvent(8, 5, 0));
        starter.handleEvent(new StateEvent(7, 2, 0));
        starter.handleEvent(new StateEvent(7, 6, -9));
        assertNull(launcher.timer);

        // Status 5 of session 7 starts a timer that opens MainActivity after 3 s.
        starter.handleEvent(new StateEvent(7, 5, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), started(launcher));
    }
}
