/*
 * Collects the bride's and groom's selections for a match and gives the search view an
 * ActionClickListener with code 0. onCreate binds the views, fills two spinners from AppUtils
 * label arrays, and puts keyboard-hiding touch listeners on all four spinners and selection
 * listeners on two. It also opens a DatabaseHelper that stays open until onDestroy. onResume and
 * onPause share the MainActivity.adView banner the same way the other match screens do.
 */
package com.soltenor.marriage.date.star.matching.gujarathi;

import app.ui.handlers.ActionClickListener;
import app.ui.handlers.AppUtils;
import app.ui.handlers.DatabaseHelper;
import app.ui.handlers.HideKeyboardTouchListener;
import app.ui.handlers.SpinnerSelectionListener;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import h.i;

import java.util.ArrayList;

public class MatchNatchaActivity extends i {
    public TextView search,
            brideNameView,
            groomNameView;
    public DatabaseHelper dbHelper;
    public final ArrayList brideStars = new ArrayList(),
            brideStarLabels = new ArrayList(),
            groomStars = new ArrayList(), groomStarLabels = new ArrayList();
    public AppCompatSpinner groomStarSpinner, groomRasiSpinner;
    public AppCompatSpinner brideStarSpinner, brideRasiSpinner;
    public LinearLayout ad_container;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matchnatcha);

        // Each field holds the view with the id given here; brideRasiSpinner, for example, is the
        // spinstarN view and receives the primaryLabels adapter below.
        brideStarSpinner = (AppCompatSpinner) findViewById(R.id.spinzodiacN);
        brideRasiSpinner = (AppCompatSpinner) findViewById(R.id.spinstarN);

        groomRasiSpinner = (AppCompatSpinner) findViewById(R.id.girl_zodiacN);
        groomStarSpinner = (AppCompatSpinner) findViewById(R.id.girl_starN);


        search = (TextView) findViewById(R.id.submitN);
        brideNameView = (TextView) findViewById(R.id.spinbridenameN);
        groomNameView = (TextView) findViewById(R.id.textviewresultN);

        ad_container = findViewById(R.id.ad_container);


        // Only the two rasi spinners get adapters and selection listeners here; the two star
        // spinners get neither in this method.
        ArrayAdapter brideRasiAdapter = new ArrayAdapter(this, R.layout.starlist, AppUtils.primaryLabels);
        brideRasiSpinner.setAdapter(brideRasiAdapter);

        // groomRasiSpinner, the girl_zodiacN view, shows AppUtils.lagnaLabels, a different array
        // from the bride's primaryLabels.
        ArrayAdapter groomRasiAdapter = new ArrayAdapter(this, R.layout.starlist, AppUtils.lagnaLabels);
        groomRasiSpinner.setAdapter(groomRasiAdapter);

        // The helper is opened once per activity instance and released in onDestroy, so it lives
        // for the whole screen lifetime.
        dbHelper = new DatabaseHelper(this);

        // Each spinner gets a distinct code from 0 to 3, in the order bride rasi, bride star,
        // groom rasi, groom star.
        brideRasiSpinner.setOnTouchListener(new HideKeyboardTouchListener(this, 0));
        brideStarSpinner.setOnTouchListener(new HideKeyboardTouchListener(this, 1));
        groomRasiSpinner.setOnTouchListener(new HideKeyboardTouchListener(this, 2));
        groomStarSpinner.setOnTouchListener(new HideKeyboardTouchListener(this, 3));
        // Code 0 goes with the bride's spinstarN view and code 1 with the groom's girl_zodiacN
        // view.
        brideRasiSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(MatchNatchaActivity.this, 0));
        groomRasiSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(MatchNatchaActivity.this, 1));


        search.setOnClickListener(new ActionClickListener(this, 0));


    }

    @Override
    public final void onResume() {
        super.onResume();
        if (MainActivity.adView != null) {
            MainActivity.adView.d();
            MainActivity.attachAdView(ad_container);
        } else {
            ad_container.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        // This closes the helper opened in onCreate, before super.onDestroy() runs.
        dbHelper.close();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (MainActivity.adView != null)
            MainActivity.adView.c();
        super.onPause();
    }
}
