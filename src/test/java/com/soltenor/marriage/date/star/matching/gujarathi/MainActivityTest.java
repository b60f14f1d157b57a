/*
 * Tests the home screen, MainActivity, with Robolectric. It covers the buttons and drawer, the
 * back-press exit with its rate dialog and interstitial, and the banner shared with match screens.
 * It also covers the review check and the token registration page. Its static helpers are used by
 * the other test classes as well: skipFirstRunCopy prevents the first-run copy thread,
 * clearStatics resets static ad and dialog fields, installStore makes the store package visible,
 * and awaitFirstRunCopy waits for a copy that was allowed to run. State passes between steps
 * through the "pref" preferences, some keyed by version code, and through MainActivity's static
 * banner fields.
 */
package com.soltenor.marriage.date.star.matching.gujarathi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.handlers.AppUtils;
import app.ui.handlers.LinkWebViewClient;
import app.ui.handlers.WebAppInterface;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * DAY is a long, so that 14 * DAY and 15 * DAY are computed in long arithmetic.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private Context app;
    private SharedPreferences pref;
    /**
     * The version code is part of per-version preference keys such as db_move and reg_token.
     */
    private int version;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        pref = app.getSharedPreferences("pref", 0);
        version = AppUtils.getVersionCode(app);
        skipFirstRunCopy(app);   // MatchTest runs it
        // clearStatics also runs before each test, so a test never starts with a banner or a
        // noFill flag left by an earlier class.
        clearStatics();
    }

    /** Marks the first-run copy done, so that no copy thread outlives the test. */
    public static void skipFirstRunCopy(Context app) {
        // The key is db_move followed by the version code, so version 12 writes db_move12 = 1.
        // commit writes synchronously, so the value is in place before the activity reads it.
        app.getSharedPreferences("pref", 0).edit().putInt("db_move" + AppUtils.getVersionCode(app), 1).commit();
    }

    @After
    public void tearDown() {
        clearStatics();
    }

    /** Clears what a home screen leaves in static fields, so that no later test sees it. */
    public static void clearStatics() {
        MainActivity.adView = null;
        MainActivity.secondaryBanner = null;
        AppUtils.loadingDialog = null;
        // noFill is reset, so the ads in later tests load normally again.
        M1.i.noFill = false;
    }

    /** Waits, 10 s at most, until the first start's copy thread has closed the loading dialog. */
    static void awaitFirstRunCopy() throws InterruptedException {
        // Sets a deadline 10 s from now. loadingDialog must be non-null here, so this may only be
        // called after a start whose copy actually ran.
        long end = System.currentTimeMillis() + 10000;
        while (AppUtils.loadingDialog.isShowing() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            // The sleep gives the copy thread time to work, and idle runs anything it has posted
            // to the main looper.
            idle();
        }
        // The test fails if the dialog is still showing when the deadline passes.
        assertFalse(AppUtils.loadingDialog.isShowing());
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static Intent next(Activity activity) {
        // Each call consumes one started intent, so successive calls see successive starts in
        // order.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String nextClass(Activity activity) {
        return next(activity).getComponent().getClassName();
    }

    private static boolean drawerOpen(MainActivity main) {
        return DrawerLayout.m(main.findViewById(R.id.nav_view));
    }

    private static void disconnect(Context context) {
        // A null active network makes the app see no connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void homeButtonsOpenTheirScreensAndTheDrawer() {
        MainActivity main = start();
        // Because db_move is set, no loading dialog was created.
        assertNull(AppUtils.loadingDialog);   // db_move is set: no second copy
        main.findViewById(R.id.feature_button).performClick();
        // The feature button only shows an error toast and starts nothing.
        assertEquals("Problem occur... Try again...", ShadowToast.getTextOfLatestToast());
        assertNull(next(main));

        main.findViewById(R.id.match_button).performClick();
        assertEquals(MatchNatchaActivity.class.getName(), nextClass(main));

        main.findViewById(R.id.notification_button).performClick();
        assertEquals(NotificationList.class.getName(), nextClass(main));
        // Opening the notification list sets secondaryBanner. The messages and news buttons open
        // the same list and must reuse that same banner object.
        M1.g_2 banner = MainActivity.secondaryBanner;
        assertNotNull(banner);
        for (int id : new int[]{R.id.messages_button, R.id.news_button}) {
            main.findViewById(id).performClick();
            assertEquals(NotificationList.class.getName(), nextClass(main));
        }
        assertSame(banner, MainActivity.secondaryBanner);

        // The menu button opens the drawer, and each press of the toggle flips it.
        main.findViewById(R.id.menu_button).performClick();
        assertTrue(drawerOpen(main));
        main.findViewById(R.id.drawer_toggle).performClick();
        assertFalse(drawerOpen(main));
        main.findViewById(R.id.drawer_toggle).performClick();
        assertTrue(drawerOpen(main));
    }

    /** Opens the drawer and taps its row for the item; the drawer closes again. */
    private static void pick(MainActivity main, int row) {
        // handleMenuClick opens the drawer. A row is then clicked by its position in the
        // NavigationView's menu view, counting from 0.
        main.handleMenuClick();
        NavigationView nav = main.findViewById(R.id.nav_view);
        ((ViewGroup) nav.presenter.menuView).getChildAt(row).performClick();
        assertFalse(drawerOpen(main));
    }

    @Test
    public void drawerItemsDoTheirJobs() {
        MainActivity main = start();
        pick(main, 0);
        assertEquals(SavedNotification.class.getName(), nextClass(main));
        assertNotNull(MainActivity.secondaryBanner);

        pick(main, 1);
        // Row 1 opens this package's details page in the store.
        assertEquals("market://details?id=" + main.getPackageName(), next(main).getDataString());

        pick(main, 2);
        // Rows 2 and 3 start choosers, with the real send intent inside EXTRA_INTENT.
        Intent email = next(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("message/rfc822", email.getType());

        pick(main, 3);
        Intent share = next(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(main.getString(R.string.text_share), share.getStringExtra(Intent.EXTRA_TEXT));

        pick(main, 4);
        assertEquals(InformationActivity.class.getName(), nextClass(main));

        pick(main, 5);
        // Row 5 opens a view intent only while connected. When disconnected, it shows the
        // no_connection toast and starts nothing.
        assertEquals(Intent.ACTION_VIEW, next(main).getAction());
        disconnect(main);
        pick(main, 5);
        assertNull(next(main));
        assertEquals(main.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesTheDrawerThenWarnsThenExitsThroughTheAdWhenRated() {
        MainActivity main = start();
        // The drawer is opened first, so the first back press only closes it and does not count
        // toward exiting.
        main.handleMenuClick();
        main.onBackPressed();
        assertFalse(drawerOpen(main));
        assertEquals(0, main.exitPressCount);

        main.onBackPressed();
        // The second press only warns; the activity keeps running.
        assertEquals("Press one more time to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // Setting rate_yes to 1 makes the exit skip the rate dialog.
        pref.edit().putInt("rate_yes", 1).commit();
        assertNotNull(main.interstitialAd);
        // With an interstitial loaded, the exit waits for the ad: the activity finishes only after
        // the looper runs the ad's close callback.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        idle();   // the ad reports it closed
        assertTrue(main.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void askedTodayExitsWithoutTheDialog() {
        // A rate_date of today means the dialog is skipped. The interstitial is removed, so the
        // second press finishes the activity at once.
        pref.edit().putString("rate_date", AppUtils.getCurrentDate()).commit();
        MainActivity main = start();
        main.interstitialAd = null;
        main.onBackPressed();
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** A second back press on a day not asked yet shows the rate dialog. */
    private static Dialog rateDialog(MainActivity main) {
        // The first press warns, and the second shows the rate dialog because today has not been
        // asked yet.
        main.onBackPressed();
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(main.isFinishing());
        return dialog;
    }

    @Test
    public void rateButtonOpensTheStoreAndRemembersTheRating() {
        MainActivity main = start();
        // The exit button is the dialog's rate button. It opens the store page, stores rate_yes =
        // 1, and closes the dialog.
        rateDialog(main).findViewById(R.id.exit).performClick();
        assertEquals("market://details?id=" + main.getPackageName(), next(main).getDataString());
        assertEquals(1, pref.getInt("rate_yes", 0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noButtonExitsAndLeavesTheDayUnasked() {
        MainActivity main = start();
        main.interstitialAd = null;
        rateDialog(main).findViewById(R.id.nope).performClick();
        idle();
        // The nope button finishes the activity but leaves rate_date empty, so the dialog appears
        // again next time.
        assertTrue(main.isFinishing());
        assertEquals("", pref.getString("rate_date", ""));
    }

    @Test
    public void dismissingTheDialogMarksTodayAsAsked() {
        MainActivity main = start();
        // Cancelling the dialog stores today's date in rate_date and keeps the activity running.
        rateDialog(main).cancel();
        idle();
        assertEquals(AppUtils.getCurrentDate(), pref.getString("rate_date", ""));
        assertFalse(main.isFinishing());
    }

    @Test
    public void mainBannerShowsHereAndMovesToTheMatchScreens() {
        // With no home screen yet, a match screen hides its empty container.
        assertEquals(View.GONE, match().ad_container.getVisibility());
        // Once a home screen exists, its container's first child is the static adView.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity main = screen.get();
        assertSame(MainActivity.adView, main.adContainer.getChildAt(0));

        // A match screen borrows the banner; back on the home screen it returns.
        screen.pause();
        // Pausing the home screen lets the next match screen take adView. Resuming the home screen
        // puts adView back in its own container.
        assertSame(match().ad_container, MainActivity.adView.getParent());
        assertEquals(0, main.adContainer.getChildCount());
        screen.resume();
        assertSame(main.adContainer, MainActivity.adView.getParent());
    }

    private static MatchNatchaActivity match() {
        return Robolectric.buildActivity(MatchNatchaActivity.class).setup().get();
    }

    @Test
    public void failedBannerShowsThePlaceholder() {
        // The flag is set before the start, so the banner load fails and the container holds only
        // the placeholder.
        M1.i.noFill = true;
        MainActivity main = start();
        assertEquals(1, main.adContainer.getChildCount());
        assertSame(main.adPlaceholder, main.adContainer.getChildAt(0));
    }

    @Test
    public void updateCheckAsksForTheReviewFromTheFifteenthDay() {
        start();
        // The first start stores review_time as milliseconds, within 60 s of now.
        long stored = Long.parseLong(pref.getString("review_time", ""));
        assertTrue(System.currentTimeMillis() - stored < 60000);

        installStore(app);
        // At 14 days the check starts nothing and marks nothing.
        pref.edit().putString("review_time", String.valueOf(System.currentTimeMillis() - 14 * DAY)).commit();
        assertNull(next(start()));
        assertEquals("", pref.getString("review_complete", ""));
        pref.edit().putString("review_time", String.valueOf(System.currentTimeMillis() - 15 * DAY)).commit();
        // At 15 days the check starts the store's review intent and marks review_complete as
        // "review_completed".
        Intent flow = next(start());
        assertEquals("com.android.vending", flow.getPackage());
        assertEquals("market://details?id=" + app.getPackageName(), flow.getDataString());
        assertEquals("review_completed", pref.getString("review_complete", ""));
    }

    /** Installs the store package that the review manager looks for. */
    public static void installStore(Context context) {
        // A minimal PackageInfo, whose applicationInfo carries the same package name, is enough
        // for the package manager shadow to install it.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        shadowOf(context.getPackageManager()).installPackage(store);
    }

    @Test
    public void tokenIsRegisteredUntilThePageAnswersSuccess() {
        // A stored token makes the start load the registration URL with the token appended.
        pref.edit().putString("token", "tok-1").commit();
        MainActivity main = start();
        WebView web = main.findViewById(R.id.token_webview);
        assertEquals(main.getString(R.string.token_register_url) + "tok-1", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getWebViewClient() instanceof LinkWebViewClient);

        // The page's JavaScript bridge is registered under the name "Android". The message passed
        // to showToast decides whether the token counts as registered.
        WebAppInterface page = (WebAppInterface) shadowOf(web).getJavascriptInterface("Android");
        page.showToast("failed");
        // Any answer other than "success" leaves reg_token plus the version at 0.
        assertEquals(0, pref.getInt("reg_token" + version, 0));
        page.showToast("success");
        assertEquals(1, pref.getInt("reg_token" + version, 0));

        // With the flag set, a later start loads nothing into the token WebView.
        MainActivity again = start();
        assertNull(shadowOf((WebView) again.findViewById(R.id.token_webview)).getLastLoadedUrl());
    }
}
