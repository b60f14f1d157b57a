/*
 * Shows one notification passed in through the intent extras. The title goes into a heading view.
 * The message is either opened as a web address or rendered as inline HTML in a WebView. An image
 * is requested through Glide into the top ImageView, with R.drawable.zphoto passed in the request
 * chain. When the device is online it also sets up ads: a banner built here if noti_via equals
 * "noti_via", otherwise MainActivity.secondaryBanner attached to the same container, and an
 * interstitial request on either path. onPause, onResume and onDestroy then act on whichever
 * banners exist.
 */
package com.soltenor.marriage.date.star.matching.gujarathi;

import prefs.AppPreferences;

import app.ui.handlers.AdContainerSwitcher;
import app.ui.handlers.AdSlotBinder;
import app.ui.handlers.AdWebViewClient;
import app.ui.handlers.AppUtils;
import app.ui.handlers.BackPressCallback;
import app.ui.handlers.DialogClickListener;
import app.ui.handlers.DialogDismissListener;
import app.ui.handlers.EmptyClickListener;
import app.ui.handlers.LongClickListener;

import M1.e_2;
import M1.g_2;

import Y1.a_2;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import c1.l_2;

import com.bumptech.glide.b_2;
import com.bumptech.glide.k_2;
import com.bumptech.glide.m_2;

import h.i;

import h0.PendingLaunch;

import j1.h_2;
import j1.n_2;
import j1.u_2;

import w1.f_2;

public class NotificationImageActivity extends i {

    public ImageView im;
    public WebView webView;
    public ProgressBar pb;
    public String title;
    public String message;
    /**
     * Defaults to "" so it is non-null when there are no extras; getString can still replace it
     * with null, which is why the equals check below tests for null first.
     */
    public String notiVia = "";
    public String text_to_be_sent;
    public LinearLayout linearLayout;
    /**
     * Created only in the online "noti_via" branch of onCreate, so every lifecycle method
     * null-checks it before use.
     */
    public g_2 mAdViewBanner = null;
    public TextView textViewStatus;
    public a_2 interstitialAd;


    /**
     * Builds a translucent dialog without a title from dialog_try_again. The yes button's
     * DialogClickListener receives this activity and the dialog. The no button's listener receives
     * only the dialog.
     */
    public final void showExitDialog() {
        Dialog dialog = new Dialog(NotificationImageActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_try_again);
        TextView yesBtn = (TextView) dialog.findViewById(R.id.yesBtn);
        TextView noBtn = (TextView) dialog.findViewById(R.id.noBtn);
        yesBtn.setOnClickListener(new DialogClickListener(this, 2, dialog));
        noBtn.setOnClickListener(new DialogDismissListener(dialog, 3));
        dialog.show();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_page_item);

        im = findViewById(R.id.imageView1);
        webView = (WebView) findViewById(R.id.textMesTxt);
        pb = (ProgressBar) findViewById(R.id.progress);
        NestedScrollView scrollView = (NestedScrollView) findViewById(R.id.scrollView);
        // Extras are read once. If they are absent, title, message and text_to_be_sent stay null
        // and notiVia keeps its "" default.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            title = extras.getString("title");
            message = extras.getString("message");
            notiVia = extras.getString("noti_via");
            // The title is copied because text_to_be_sent, not title, is what the heading view
            // shows below.
            text_to_be_sent = title;
        }
        webView.setOnLongClickListener(new LongClickListener(0));
        TextView textMesTxt = (TextView) findViewById(R.id.titleTxt);
        textMesTxt.setText(text_to_be_sent);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // The message is concatenated into the body unescaped, after three line breaks, so any
        // tags it carries render as markup.
        String textMes2 = "<!DOCTYPE html>"
                + " <html><head> </head> <body >"
                + "<br><br><br>" + message
                + "<br></body></html>";
        // A message beginning with "http", such as an https page address, is loaded as a page.
        // Anything else, including plain text, goes through the HTML shell with an empty base URL.
        if (message.startsWith("http")) {
            webView.loadUrl(message);
        } else {
            webView.loadDataWithBaseURL("", textMes2, "text/html", "utf-8", null);
        }
        webView.setWebViewClient(new AdWebViewClient(this, 0));

        // Image request with placeholder, transition and disk cache options
        m_2 requestManager = b_2.a(this).x.c(this);
        // The request builder is created with Drawable.class as its resource class, and that class
        // choice matters for the target branch further down.
        k_2 requestBuilder = (k_2) ((k_2) new k_2(requestManager.t, requestManager, Drawable.class, requestManager.u)
                .x("null")
                .j(R.drawable.zphoto))
                .e();
        l1.b_2 transitionOptions = new l1.b_2();
        transitionOptions.t = new PendingLaunch(18, false);
        k_2 glideRequest = (k_2) ((k_2) requestBuilder.y(transitionOptions).o()).d(l_2.b);
        ImageView target = im;
        w1.m_2.a();
        f_2.b(target);

        // Pick a transformation that matches the ImageView's scale type
        s1.a_2 requestOptions = glideRequest;
        // The transformation is applied to clones, so glideRequest keeps its own options and only
        // requestOptions changes. For example, CENTER_CROP gets n_2.d with h_2, while
        // CENTER_INSIDE and FIT_XY share n_2.c with j1.i. Scale types not listed, such as MATRIX
        // or CENTER, leave the options unchanged.
        if (!s1.a_2.g(glideRequest.t, 2048) && glideRequest.G && target.getScaleType() != null) {
            switch (target.getScaleType()) {
                case CENTER_CROP:
                    requestOptions = glideRequest.clone().h(n_2.d, new h_2());
                    break;
                case CENTER_INSIDE:
                case FIT_XY:
                    requestOptions = glideRequest.clone().h(n_2.c, new j1.i());
                    requestOptions.R = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    requestOptions = glideRequest.clone().h(n_2.b, new u_2());
                    requestOptions.R = true;
                    break;
                default:
                    break;
            }
        }

        Class<?> transcodeClass = glideRequest.V;
        t1.a_2 imageTarget;
        // A Bitmap transcode class builds the target with mode 0 and any Drawable subtype with
        // mode 1. Any other class throws IllegalArgumentException, ending onCreate before the
        // button, ads and back handling are set up.
        if (Bitmap.class.equals(transcodeClass)) {
            imageTarget = new t1.a_2(target, 0);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            imageTarget = new t1.a_2(target, 1);
        }
        glideRequest.w(imageTarget, requestOptions);

        AppCompatButton button = findViewById(R.id.button);
        button.setOnClickListener(new EmptyClickListener());

        linearLayout = (LinearLayout) findViewById(R.id.adview);
        textViewStatus = (TextView) findViewById(R.id.textStatus);
        // Network presence decides the rest of the setup. Offline, the ad container is hidden and
        // no banner or interstitial request is made.
        Boolean isInternetPresent = AppUtils.isNetworkConnected(NotificationImageActivity.this);
        if (isInternetPresent) {
            if (notiVia != null && notiVia.equals("noti_via")) {
                mAdViewBanner = new g_2(this);
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;
                float adWidthPixels = outMetrics.widthPixels;
                // calculate the Ad size in DP
                int adWidth = (int) (adWidthPixels / density);
                mAdViewBanner.setAdSize(M1.f_2.a(this, adWidth));
                mAdViewBanner.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
                mAdViewBanner.setAdListener(new AdContainerSwitcher(this, 1));
                AppPreferences adOptions = new AppPreferences(23);
                e_2 adRequest = new e_2(adOptions);
                mAdViewBanner.b(adRequest);
            } else {
                // Outside the noti_via path, the banner from MainActivity is reused instead of
                // building one. If MainActivity has none, the container stays as laid out.
                if (MainActivity.secondaryBanner != null) {
                    MainActivity.secondaryBanner.d();
                    MainActivity.attachBanner(linearLayout);
                }
            }
            // Sent on both banner paths whenever online. The result goes to an AdSlotBinder built
            // with this activity and code 3.
            AppPreferences interAdOptions = new AppPreferences(23);
            e_2 adRequest = new e_2(interAdOptions);
            a_2.a(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new AdSlotBinder(this, 3));
        } else {
            linearLayout.setVisibility(View.GONE);
        }

        //-------------------------------------------- back pressed-----------------
        m().a(this, new BackPressCallback(this, 3));
    }
    @Override
    public final void onDestroy() {
        // Only the banner built here gets a(); the shared secondaryBanner is left to MainActivity
        // on destroy.
        if (mAdViewBanner != null) {
            mAdViewBanner.a();
        }
        super.onDestroy();
    }
    @Override
    public final void onPause() {
        // Each existing banner gets c() before the superclass pause, mirroring the d() calls
        // onResume makes after the superclass resume.
        if (mAdViewBanner != null) {
            mAdViewBanner.c();
        }
        if (MainActivity.secondaryBanner != null) {
            MainActivity.secondaryBanner.c();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resume the AdView.
        if (mAdViewBanner != null) {
            mAdViewBanner.d();
        }
        // This runs even on the noti_via path, where the shared banner was never attached to this
        // screen.
        if (MainActivity.secondaryBanner != null) {
            MainActivity.secondaryBanner.d();
        }
    }

}
