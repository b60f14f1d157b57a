// Stand-in for the AndroidX process lifecycle owner: the app's lifecycle, started while any of
// its activities is started.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

public final class B_2 implements Application.ActivityLifecycleCallbacks {

    /** The process-wide owner. */
    public static final B_2 B = new B_2();

    /** The process lifecycle; adding an observer makes sure the running app is being followed. */
    public final LifecycleRegistry y = new LifecycleRegistry(this) {
        @Override
        public void a(p_2 observer) {
            follow();
            // An observer added while already started gets no ON_START here, while AndroidX brings
            // a new observer up to the current state.
            super.a(observer);
        }
    };

    private Application application;
    private int started;

    private B_2() {
    }

    /** Follows the activities of the running application (a new one starts from no activities). */
    private void follow() {
        Application current = ActivityThread.currentApplication();
        if (current == null || current == application) return;
        if (application != null) application.unregisterActivityLifecycleCallbacks(this);
        y.clear();
        started = 0;
        application = current;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) y.handle(LifecycleEventObserver.Event.ON_START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // No ON_STOP is sent when the count drops to zero, unlike the AndroidX owner, which sends
        // it after a short delay.
        started--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
