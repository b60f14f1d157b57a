// Stand-in for the AndroidX lifecycle observer that receives each lifecycle event.
package androidx.lifecycle;

public interface LifecycleEventObserver extends p_2 {

    /** The lifecycle events observers are told (here only the start of the process lifecycle). */
    enum Event { ON_START }

    void onStateChanged(Object source, Event event);
}
