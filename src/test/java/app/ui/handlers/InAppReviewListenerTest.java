/*
 * Covers the failure paths of InAppReviewListener on a started MainActivity. With no store
 * installed, or with the store but no active network, nothing may be marked and no activity may
 * start. checkAfter stores a first start a given number of days back in review_time and hands the
 * update check's answer to the listener. It then idles the looper so that answer is processed, and
 * returns what review_complete holds.
 */
package app.ui.handlers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.soltenor.marriage.date.star.matching.gujarathi.MainActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.MainActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InAppReviewListenerTest {
    /**
     * DAY is a long, so days * DAY is computed in long. In int, any span beyond 24 days
     * (2,073,600,000 ms) would overflow.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private MainActivity main;

    @Before
    public void setUp() {
        MainActivityTest.skipFirstRunCopy(RuntimeEnvironment.getApplication());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // Drops the activities started during startup, so the later null checks only see what the
        // review check starts.
        shadowOf(main).clearNextStartedActivities();
    }

    @After
    public void tearDown() {
        MainActivityTest.clearStatics();
    }

    /** Stores a first start the given days ago and hands the update check's answer to the listener. */
    private String checkAfter(int days) {
        // The time is stored as milliseconds in text form, which is the format the review check
        // reads back.
        main.preferences.putString(main, "review_time", String.valueOf(System.currentTimeMillis() - days * DAY));
        t3.b_2.a(main).b().b(new InAppReviewListener(main));
        shadowOf(getMainLooper()).idle();
        return main.preferences.getString(main, "review_complete");
    }

    /** The 14 and 15 day rule and the completion are MainActivityTest's; here the failures. */
    @Test
    public void withNoStoreOrNoConnectionNothingIsMarked() {
        // Fifteen days is past the threshold, so only the missing store blocks the flow. The empty
        // string means nothing was marked.
        assertEquals("", checkAfter(15));
        assertNull(shadowOf(main).getNextStartedActivity());

        MainActivityTest.installStore(main);
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity shadow report no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("", checkAfter(15));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
