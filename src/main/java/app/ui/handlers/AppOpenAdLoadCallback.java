/*
 * Receives an app open ad load result: on success it stores the ad in the shared AppOpenAdManager;
 * failed loads are ignored.
 */
package app.ui.handlers;

import com.google.android.gms.internal.ads.f6;

import java.util.Date;

public final class AppOpenAdLoadCallback extends O1.a_2 {
    public final AppOpenAdManager manager;

    public AppOpenAdLoadCallback(AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
    }

    @Override
    public final void b(M1.j_2 loadAdError) {
    }

    @Override
    public final void d(Object ad) {
        f6 ad1 = (f6) ad;
        this.manager.loadedAd = ad1;
        // Stored in epoch milliseconds for loadAd's age check.
        this.manager.loadTime = (new Date()).getTime();
    }
}
