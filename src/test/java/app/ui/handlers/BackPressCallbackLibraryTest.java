/*
 * Checks the BackPressCallback that a D_2 exposes as h. Its first run performs the enqueued show
 * and hide work in order. Once nothing is pending, a run passes the back press on to the
 * BackPressDispatcher's fallback.
 */
package app.ui.handlers;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import h.BackPressDispatcher;
import h0.D_2;

/** Value 5: the fragment back stack's callback. */
@RunWith(RobolectricTestRunner.class)
public class BackPressCallbackLibraryTest {

    @Test
    public void runsPendingWorkThenPopsTheStackElseHandsTheBackPressOn() {
        List<String> log = new ArrayList<>();
        // The fallback logs "activity back", which marks the moment the press is passed on.
        D_2 fragments = new D_2(new BackPressDispatcher(() -> log.add("activity back")));
        BackPressCallback callback = fragments.h;
        fragments.enqueue(() -> log.add("show detail"), () -> log.add("hide detail"));

        callback.run();
        assertEquals(List.of("show detail", "hide detail"), log);

        // The second run finds nothing pending, so the only new entry is the fallback's.
        callback.run();
        assertEquals(List.of("show detail", "hide detail", "activity back"), log);
    }
}
