/*
 * Sets up the application process. While the base context is being attached it calls a_2.c(this,
 * false). onCreate starts MobileAds with an AdsInitializer and builds an AppOpenAdManager for this
 * application without keeping a reference to it.
 */
package com.soltenor.marriage.date.star.matching.gujarathi;

import B3.a_2;

import app.ui.handlers.AdsInitializer;
import app.ui.handlers.AppOpenAdManager;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public class Myapplication extends Application {
    public final void attachAndInstall(Context context) {
        super.attachBaseContext(context);
        a_2.c(this, false);
    }

    @Override
    public final void attachBaseContext(Context base) {
        attachAndInstall(base);
        a_2.c(this, false);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        MobileAds.a(this, new AdsInitializer(1));
        new AppOpenAdManager(Myapplication.this);
    }
}
