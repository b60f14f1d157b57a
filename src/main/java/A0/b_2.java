package A0;

import androidx.lifecycle.LifecycleEventObserver;

import app.ui.handlers.AppOpenAdManager;

/**
 * Kind 1: observer of the process lifecycle for AppOpenAdManager. Each time the app comes to the
 * foreground (its first activity starts) the manager loads an app-open ad, or keeps a fresh one.
 */
public final class b_2 implements LifecycleEventObserver {
    public final Object target;

    public b_2(Object target, int kind) {
        this.target = target;
    }

    @Override
    public final void onStateChanged(Object source, Event event) {
        if (event == Event.ON_START) {
            ((AppOpenAdManager) target).loadAd();
        }
    }
}
