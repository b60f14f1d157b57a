/*
 * Drives the app's ad flows through real screens. It covers a failed interstitial load on
 * MainActivity, leaving a screen opened from a notification, and AppOpenAdManager's four-hour
 * freshness rule. Each test builds activities with Robolectric and idles the main looper, so
 * posted ad callbacks run before the asserts. tearDown resets the static banner, dialog and noFill
 * fields through MainActivityTest.clearStatics, so nothing leaks into the next test.
 */
package app.ui.handlers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.internal.ads.f6;
import com.soltenor.marriage.date.star.matching.gujarathi.LauncherActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.MainActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.MainActivityTest;
import com.soltenor.marriage.date.star.matching.gujarathi.Myapplication;
import com.soltenor.marriage.date.star.matching.gujarathi.NotificationTextActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * One hour in milliseconds, 3,600,000. The long literal keeps the products below it in long
     * arithmetic.
     */
    private static final long HOUR = 60L * 60 * 1000;

    @After
    public void tearDown() {
        MainActivityTest.clearStatics();
    }

    @Test
    public void aFailedInterstitialLoadClearsTheLoadedOne() {
        // Marks the first-run copy as done, so MainActivity starts no copy thread during this
        // test.
        MainActivityTest.skipFirstRunCopy(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertNotNull(main.interstitialAd);

        // The flag is set after the first interstitial has loaded. The second load must fail, and
        // that failure must clear the earlier ad rather than keep it.
        M1.i.noFill = true;
        Y1.a_2.a(main, "unit", new M1.e_2(new AppPreferences(23)), new AdSlotBinder(main, 0));
        shadowOf(getMainLooper()).idle();
        assertNull(main.interstitialAd);
    }

    @Test
    public void closingTheInterstitialOfAScreenOpenedFromANotificationReturnsToTheApp() {
        // The noti_via extra marks the screen as opened from a notification, so leaving it must
        // lead back to MainActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationTextActivity.class)
                .putExtra("title", "T").putExtra("message", "M").putExtra("noti_via", "noti_via");
        NotificationTextActivity screen = Robolectric.buildActivity(NotificationTextActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();

        screen.onBackPressed();
        // The back press shows a confirm dialog, and its yes button starts the exit. The idle that
        // follows lets the interstitial's close callback run.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_delete).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void appOpenAdLoadsOnForegroundAndIsKeptFourHours() {
        // The manager exists before the launcher starts. It must pick up the launcher as the
        // current activity and load an ad when the app comes to the foreground.
        AppOpenAdManager manager = new AppOpenAdManager((Myapplication) RuntimeEnvironment.getApplication());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertSame(launcher, manager.currentActivity);
        f6 first = manager.loadedAd;
        assertNotNull(first);

        // The ad is one minute short of four hours old, 14,340,000 ms, so it still counts as fresh
        // and loadAd keeps the same object.
        manager.loadTime = System.currentTimeMillis() - 4 * HOUR + 60000;
        manager.loadAd();
        shadowOf(getMainLooper()).idle();
        assertSame(first, manager.loadedAd);

        // The ad is one millisecond past four hours old, so it is stale and loadAd replaces it
        // with a new one.
        manager.loadTime = System.currentTimeMillis() - 4 * HOUR - 1;
        manager.loadAd();
        shadowOf(getMainLooper()).idle();
        assertNotSame(first, manager.loadedAd);
    }
}
