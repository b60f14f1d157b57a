// Stand-in for the AndroidX lifecycle observer that receives each lifecycle event.
package androidx.lifecycle;

public interface LifecycleEventObserver extends p_2 {

    /** The lifecycle events, in the order a lifecycle moves up through them. */
    enum Event { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY }

    void onStateChanged(Object source, Event event);
}
