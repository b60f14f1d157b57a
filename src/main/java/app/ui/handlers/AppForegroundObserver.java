/*
 * Connects the process lifecycle to AppOpenAdManager: onStateChanged passes only the ON_START
 * event through, calling the manager's loadAd each time, and ignores every other event.
 */
package app.ui.handlers;

import androidx.lifecycle.LifecycleEventObserver;

/**
 * Observer of the process lifecycle for AppOpenAdManager. Each time the app comes to the
 * foreground (its first activity starts) the manager loads an app-open ad, or keeps a fresh one.
 */
public final class AppForegroundObserver implements LifecycleEventObserver {
    public final AppOpenAdManager manager;

    public AppForegroundObserver(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onStateChanged(Object source, Event event) {
        if (event == Event.ON_START) {
            manager.loadAd();
        }
    }
}
