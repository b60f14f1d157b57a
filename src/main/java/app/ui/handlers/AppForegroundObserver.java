package app.ui.handlers;

import androidx.lifecycle.LifecycleEventObserver;

/**
 * Kind 1: observer of the process lifecycle for AppOpenAdManager. Each time the app comes to the
 * foreground (its first activity starts) the manager loads an app-open ad, or keeps a fresh one.
 */
public final class AppForegroundObserver implements LifecycleEventObserver {
    public final Object target;

    public AppForegroundObserver(Object target, int kind) {
        this.target = target;
    }

    @Override
    public final void onStateChanged(Object source, Event event) {
        if (event == Event.ON_START) {
            ((AppOpenAdManager) target).loadAd();
        }
    }
}
