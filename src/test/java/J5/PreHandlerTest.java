/*
 * Robolectric test that sets Build.VERSION.SDK_INT to 25 through 28 in turn. At each level it
 * checks that after v(...) the _preHandler field stops referring to the handler itself at levels
 * 26 and 27 only. The real SDK level is restored afterwards.
 */
package J5;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PreHandlerTest {

    @Test
    public void onlyApi26And27LookThePlatformPreHandlerUp() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        try {
            for (int level = 25; level <= 28; level++) {
                ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", level);
                // A new handler on each pass, so a value cached at one level cannot carry into the
                // next.
                b_2 handler = new b_2();
                handler.v(null, new RuntimeException("boom"));
                // The JVM has no pre-handler: the lookup caches null and nothing is forwarded.
                assertEquals(level == 26 || level == 27, ReflectionHelpers.getField(handler, "_preHandler") != handler);
            }
        } finally {
            // Restoring SDK_INT in finally keeps a failed assertion from leaving the fake level in
            // place for later tests in the same run.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
