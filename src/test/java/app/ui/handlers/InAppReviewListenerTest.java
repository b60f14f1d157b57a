package app.ui.handlers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;

import com.soltenor.marriage.date.star.matching.gujarathi.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InAppReviewListenerTest {
    private static final long DAY = 24L * 60 * 60 * 1000;
    private MainActivity main;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        shadowOf(main).clearNextStartedActivities();
    }

    /** Stores a first start the given days ago and hands the update check's answer to the listener. */
    private String checkAfter(int days) {
        main.preferences.putString(main, "review_time", String.valueOf(System.currentTimeMillis() - days * DAY));
        t3.b_2.a(main).b().b(new InAppReviewListener(main));
        shadowOf(getMainLooper()).idle();
        return main.preferences.getString(main, "review_complete");
    }

    private void installStore() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        shadowOf(main.getPackageManager()).installPackage(store);
    }

    @Test
    public void reviewIsAskedFromTheFifteenthDayWhenConnected() {
        installStore();
        assertEquals("", checkAfter(14));
        assertNull(shadowOf(main).getNextStartedActivity());

        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("", checkAfter(15));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theReviewFlowsCompletionMarksTheReviewDone() {
        installStore();
        assertEquals("review_completed", checkAfter(15));
        Intent flow = shadowOf(main).getNextStartedActivity();
        assertEquals("com.android.vending", flow.getPackage());
        assertEquals("market://details?id=" + main.getPackageName(), flow.getDataString());
    }

    @Test
    public void withNoStoreTheRequestFailsAndNothingIsMarked() {
        assertEquals("", checkAfter(15));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
