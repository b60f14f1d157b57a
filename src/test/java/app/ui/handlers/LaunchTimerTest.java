/*
 * Checks that a LaunchTimer of 5000 ms calls its callback exactly once. The main looper's clock is
 * advanced step by step: at 4.9 s the callback must not have run, and after 9.9 s it must have run
 * one time.
 */
package app.ui.handlers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Kind 3: the callback hears the timeout once, when the time has run out. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTimerTest {

    @Test
    public void callbackRunsOnceWhenTheTimeRunsOut() {
        // The count lives in a one-element array so the lambda can change it.
        int[] timeouts = {0};
        new LaunchTimer(5000, () -> timeouts[0]++).start();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(0, timeouts[0]);
        // 4.9 s plus 5 s reaches 9.9 s, well past the limit. A count of 1 shows the callback does
        // not repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, timeouts[0]);
    }
}
