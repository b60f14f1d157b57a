/*
 * Home screen that wires everything up in onCreate. The buttons dispatch through
 * NavigationClickListener kinds, and per-version flags in the "pref" file decide whether the
 * database copy and token registration run. Both banners live in static fields so other screens
 * can move them into their own containers, and onResume takes the main banner back once a
 * borrowing screen has emptied adContainer. onDestroy destroys the banners and nulls the fields,
 * so attachAdView and attachBanner depend on this activity still being alive.
 */
package com.soltenor.marriage.date.star.matching.gujarathi;

import prefs.AppPreferences;

import app.support.TaggedDelegate;
import app.ui.handlers.AdContainerSwitcher;
import app.ui.handlers.AdSlotBinder;
import app.ui.handlers.AdsLoadTask;
import app.ui.handlers.AppUtils;
import app.ui.handlers.BackPressCallback;
import app.ui.handlers.BaseActivity;
import app.ui.handlers.CodecMessageHandler;
import app.ui.handlers.DatabaseCopyThread;
import app.ui.handlers.InAppReviewListener;
import app.ui.handlers.LinkWebViewClient;
import app.ui.handlers.NavigationClickListener;
import app.ui.handlers.WebAppInterface;

import M1.e_2;
import M1.f_2;
import M1.g_2;

import Y1.a_2;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.d_2;
import com.google.android.material.navigation.NavigationView;

import C3.c_2;

import listeners.NavigationListener;

/**
 * Home screen: the match and notification buttons, the drawer menu, the banners the other
 * screens borrow, the exit flow and the first-run jobs (database copy, push-token registration,
 * update and review check).
 */
public class MainActivity extends BaseActivity implements NavigationListener {
    /** The main banner; the match screens move it into their own ad_container. */
    public static g_2 adView;
    /**
     * The secondary banner, made on first use by the notification buttons or the favourites item
     * and shown by the notification list, favourites and notification screens.
     */
    public static g_2 secondaryBanner;

    /**
     * Holds the main banner on this screen; onResume reads an empty container as the sign that
     * another screen took the banner.
     */
    public LinearLayout adContainer;
    /** Shown in adContainer when the main banner fails to load. */
    public View adPlaceholder;
    /**
     * showInterstitialAd uses this without a null check, so the exit flow tests it for null before
     * calling.
     */
    public a_2 interstitialAd;
    public DrawerLayout drawerLayout;
    public int exitPressCount = 0;
    /**
     * Built in onCreate; every read and write through it goes to the "pref" SharedPreferences
     * file.
     */
    public AppPreferences preferences;
    public c_2 splitInstallManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The arguments have no effect, so this is simply a handle on the "pref" file.
        preferences = new AppPreferences(18, false);
        splitInstallManager = d_2.f(this);
        int versionCode = AppUtils.getVersionCode(this);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.inflateMenu(R.menu.drawer_menu);
        // Drawer selections come back to this activity through its NavigationListener
        // implementation.
        navigationView.listener = this;
        navigationView.setMenuCallback(new TaggedDelegate(navigationView, 26));

        // Each button gets its own NavigationClickListener, told apart only by the kind number 0
        // to 6, so changing a number changes what that button does.
        findViewById(R.id.feature_button).setOnClickListener(new NavigationClickListener(this, 0));
        findViewById(R.id.match_button).setOnClickListener(new NavigationClickListener(this, 1));
        findViewById(R.id.notification_button).setOnClickListener(new NavigationClickListener(this, 2));
        findViewById(R.id.messages_button).setOnClickListener(new NavigationClickListener(this, 3));
        findViewById(R.id.news_button).setOnClickListener(new NavigationClickListener(this, 4));
        findViewById(R.id.menu_button).setOnClickListener(new NavigationClickListener(this, 5));
        findViewById(R.id.drawer_toggle).setOnClickListener(new NavigationClickListener(this, 6));

        // First run of this version: copy the bundled database off the UI thread behind a dialog.
        if (getSharedPreferences("pref", MODE_PRIVATE).getInt("db_move" + versionCode, 0) != 1) {
            // Kept in a static field so LoadingDialogDismisser can close it from outside this
            // method once the copy thread reports.
            AppUtils.loadingDialog = new ProgressDialog(this);
            AppUtils.loadingDialog.setMessage(getString(R.string.main_copying_data));
            // Not cancelable, so the back key cannot close it while the copy is still running.
            AppUtils.loadingDialog.setCancelable(false);
            AppUtils.loadingDialog.show();
            // The handler is built on the main looper, so the thread's completion message is
            // handled on the UI thread.
            new DatabaseCopyThread(this, new CodecMessageHandler(this, getMainLooper(), 0)).start();
        }

        // Until the page answers "success", each start registers the push token again.
        if (getSharedPreferences("pref", MODE_PRIVATE).getInt("reg_token" + versionCode, 0) != 1) {
            WebView webView = (WebView) findViewById(R.id.token_webview);
            // JavaScript has to be on for the loaded page to call the WebAppInterface exposed
            // under the name "Android".
            webView.getSettings().setJavaScriptEnabled(true);
            webView.addJavascriptInterface(new WebAppInterface(this), "Android");
            webView.setWebViewClient(new LinkWebViewClient());
            // The token is URI-encoded before being appended, so characters such as '/' or '&'
            // cannot break the query; a token never stored goes out as an empty string.
            webView.loadUrl(getString(R.string.token_register_url) + Uri.encode(preferences.getString(this, "token")));
        }

        adContainer = (LinearLayout) findViewById(R.id.ad_container);
        adPlaceholder = findViewById(R.id.ad_placeholder);
        // Without a network no banner or interstitial is requested here, and the null checks in
        // onResume, onPause and onDestroy then skip the banner.
        if (AppUtils.isNetworkConnected(this)) {
            // The container stays empty until the banner answers.
            adContainer.removeAllViews();
            // The banner is held only in the static field; its AdContainerSwitcher puts it, or
            // adPlaceholder, into adContainer when the load answers.
            adView = newBanner(new AdContainerSwitcher(this, 0));
            // The interstitial reports to an AdSlotBinder of kind 0, whose full-screen callback
            // becomes InterstitialAdCallback kind 1 and so ends in finishApp.
            a_2.a(this, "YOUR_FULLSCREEN_AD_UNIT_ID", new e_2(new AppPreferences(23)), new AdSlotBinder(this, 0));
        }

        // The review is asked for 15 days after the first start.
        if (preferences.getString(this, "review_time").equals("")) {
            // Only the first start stores its time in milliseconds as a string; later starts keep
            // it, so the 15 days (1,296,000,000 ms) count from that first start.
            preferences.putString(this, "review_time", String.valueOf(System.currentTimeMillis()));
        }
        // The update info answers into InAppReviewListener, which also asks for the review.
        t3.b_2.a(this).b().b(new InAppReviewListener(this));

        // A BackPressCallback of kind 0 is registered with this activity as its owner.
        m().a(this, new BackPressCallback(this, 0));
    }

    /** A banner of the screen's width, loading at once. */
    private g_2 newBanner(M1.b_2 listener) {
        g_2 banner = new g_2(this);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The width is converted from pixels to dp before the size is built: 1080 px at density
        // 2.625 gives 411.43, cast down to 411.
        banner.setAdSize(f_2.a(this, (int) (metrics.widthPixels / metrics.density)));
        banner.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        banner.setAdListener(listener);
        banner.b(new e_2(new AppPreferences(23)));
        return banner;
    }

    /** Makes the secondary banner. */
    public final void initNotificationAdRequest() {
        // Its AdsLoadTask of kind 0 gets the load events; the banner sits only in the static field
        // until a screen attaches it.
        secondaryBanner = newBanner(new AdsLoadTask(0));
    }

    /** Moves the main banner into another screen's container. */
    public static void attachAdView(LinearLayout container) {
        moveInto(adView, container);
    }

    /** Moves the secondary banner into another screen's container. */
    public static void attachBanner(LinearLayout container) {
        moveInto(secondaryBanner, container);
    }

    private static void moveInto(View banner, LinearLayout container) {
        // A view can have only one parent, and adding one that still has a parent throws
        // IllegalStateException, so the banner is first removed from whichever container currently
        // holds it.
        ViewGroup parent = (ViewGroup) banner.getParent();
        if (parent != null) {
            parent.removeView(banner);
        }
        // Clearing the target drops any placeholder or old content, so a container that showed
        // adPlaceholder ends with the banner as its only child.
        container.removeAllViews();
        container.addView(banner);
        // Visibility is set each time, since the target container may have been hidden.
        container.setVisibility(View.VISIBLE);
    }

    public final void showInterstitialAd() {
        // Callers must check interstitialAd for null first, as CountingClickListener does.
        interstitialAd.c(this);
    }

    public final void finishApp() {
        // Ends only this activity; the exit dialog and InterstitialAdCallback kind 1 both leave
        // the app through here.
        finish();
    }

    /** The menu button opens the drawer. */
    public final void handleMenuClick() {
        drawerLayout.p(drawerLayout.e(Gravity.START));
    }

    public final void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.text_share));
        // The chooser titled "Share via" lets the user pick the app on each share instead of
        // reusing a default.
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // adView is static and is null when creation saw no network or after onDestroy, so it is
        // checked first.
        if (adView != null) {
            adView.d();
            // Back from a match screen that borrowed the banner: take it back.
            if (adContainer.getChildCount() == 0) {
                attachAdView(adContainer);
            }
        }
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            adView.c();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // The banners belong to this screen's context, so they end with it.
        if (adView != null) {
            // Both fields are nulled after destroying, so a later MainActivity and the null checks
            // never reach a destroyed banner.
            adView.a();
            adView = null;
        }
        if (secondaryBanner != null) {
            secondaryBanner.a();
            secondaryBanner = null;
        }
        super.onDestroy();
    }
}
