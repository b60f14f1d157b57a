/*
 * Follows which activity is in front through activity lifecycle callbacks and keeps one app open
 * ad cached. The constructor registers this object for those callbacks and creates an
 * AppForegroundObserver around it. loadAd keeps a fresh cached ad or starts a new load, whose
 * AppOpenAdLoadCallback later writes loadedAd and loadTime back here, so both fields change
 * asynchronously.
 */
package app.ui.handlers;

import I2.N0_2;

import K4.f0_2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.internal.ads.G7;
import com.google.android.gms.internal.ads.e8;
import com.google.android.gms.internal.ads.f6;
import com.soltenor.marriage.date.star.matching.gujarathi.Myapplication;

import java.util.Date;

/**
 * Loads the app open ad and keeps track of the current activity.
 */
public final class AppOpenAdManager implements androidx.lifecycle.p_2, Application.ActivityLifecycleCallbacks {

    public f6 loadedAd = null;
    public static boolean isShowingAd = false;
    public Activity currentActivity;
    public long loadTime = 0;
    public final Myapplication application;
    public Activity lastPausedActivity;

    public AppOpenAdManager(Myapplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);

        AppForegroundObserver lifeCycle = new AppForegroundObserver(this);
        androidx.lifecycle.B_2.B.y.a(lifeCycle);

    }

    /**
     * With loadTime in epoch milliseconds, 14400000 is 4 × 3600 × 1000: an ad loaded 3 hours ago
     * is kept, while one loaded 5 hours ago, or no ad at all, starts a new request.
     */
    public final void loadAd() {

        // An ad loaded less than four hours ago is still used
        if (this.loadedAd != null && new Date().getTime() - this.loadTime < 14400000L) {

        } else {
            AppOpenAdLoadCallback callback = new AppOpenAdLoadCallback(this);
            M1.e_2 request = new M1.e_2(new prefs.AppPreferences(23));

            Myapplication context = application;
            q2.A_2.j(context, "Context cannot be null.");
            q2.A_2.d("#008 Must be called on the main UI thread.");
            G7.a(context);
            // The two flag checks choose between loading right here and posting the load to the
            // executor X1.c_2.b; both paths report to the same callback.
            if (!((Boolean) e8.d.s()) || !((Boolean) T1.r_2.d.c.a(G7.za))) {
                (new f0_2(context, "ca-app-pub-0000000000000000/0000000000", request.a, 3, callback)).a();
            } else {

                X1.c_2.b.execute(new N0_2(context, request, callback));
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only the current one.
        this.currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Never cleared, so it can still hold a destroyed activity.
        lastPausedActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        System.out.println("===resume : "+activity);
        this.currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        System.out.println("===start : "+activity);
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

}
