/*
 * Displays a result passed in by the caller: nine strings from the launching intent's extras fill
 * a total view and eight point views. It also calls a_2.a with a request built from
 * AppPreferences(23) and an AdSlotBinder tagged 1, and registers a back-press callback. On each
 * resume it attaches the banner held in MainActivity.adView to ad_container, or hides that
 * container when no banner exists.
 */
package com.soltenor.marriage.date.star.matching.gujarathi;

import prefs.AppPreferences;

import app.ui.handlers.AdSlotBinder;
import app.ui.handlers.BackPressCallback;

import M1.e_2;

import Y1.a_2;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import h.i;

public class MatchDetailActivity extends i {
    public a_2 interstitialAd;
    public TextView total_point, point1, point2, point3, point4, point5,
            point6, point7, point8;

    public LinearLayout ad_container;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matchdetail);


        total_point = (TextView) findViewById(R.id.poruthatotalpointD);
        point1 = (TextView) findViewById(R.id.point1D);
        point2 = (TextView) findViewById(R.id.point2D);
        point3 = (TextView) findViewById(R.id.point3D);
        point4 = (TextView) findViewById(R.id.point4D);
        point5 = (TextView) findViewById(R.id.point5D);
        point6 = (TextView) findViewById(R.id.point6D);
        point7 = (TextView) findViewById(R.id.point7D);
        point8 = (TextView) findViewById(R.id.point8D);

        ad_container = findViewById(R.id.ad_container);

        // getExtras() must be non-null, so the starter has to supply extras; the keys read are
        // totalpoint and point1 through point8.
        Bundle bundle = getIntent().getExtras();
        // Concatenating with "" turns a missing key into the text "null" instead of throwing; for
        // example, an absent point5 makes that view show null.
        total_point.setText("" + bundle.getString("totalpoint"));
        point1.setText("" + bundle.getString("point1"));
        point2.setText("" + bundle.getString("point2"));
        point3.setText("" + bundle.getString("point3"));
        point4.setText("" + bundle.getString("point4"));
        point5.setText("" + bundle.getString("point5"));
        point6.setText("" + bundle.getString("point6"));
        point7.setText("" + bundle.getString("point7"));
        point8.setText("" + bundle.getString("point8"));


        e_2 adRequest = new e_2(new AppPreferences(23));
        a_2.a(
                this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new AdSlotBinder(this, 1));


        // BackPressCallback with code 1 is registered here, with this activity as its owner.
        m().a(this, new BackPressCallback(this, 1));
    }


    @Override
    public final void onResume() {
        super.onResume();
        // The banner is one static instance owned by MainActivity, shared by every screen that
        // uses this pattern; d() runs on it before attachAdView is given this screen's container.
        if (MainActivity.adView != null) {
            MainActivity.adView.d();
            MainActivity.attachAdView(ad_container);
        } else {
            ad_container.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPause() {
        // c() runs before super.onPause(), mirroring onResume, which calls d() after
        // super.onResume().
        if (MainActivity.adView != null)
            MainActivity.adView.c();
        super.onPause();
    }
}
