// Stand-in for the AndroidX lifecycle registry: holds observers and hands each event to them.
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleRegistry {

    private final Object owner;
    private final CopyOnWriteArrayList<p_2> observers = new CopyOnWriteArrayList<>();

    public LifecycleRegistry(Object owner) {
        this.owner = owner;
    }

    /** Adds an observer; it receives the events that follow. */
    public void a(p_2 observer) {
        // Unlike AndroidX, the observer is not brought up to the current state when added.
        observers.add(observer);
    }

    /** Drops every observer. */
    public void clear() {
        observers.clear();
    }

    /** Hands the event to every observer that takes events. */
    public void handle(LifecycleEventObserver.Event event) {
        for (p_2 observer : observers) {
            if (observer instanceof LifecycleEventObserver) {
                ((LifecycleEventObserver) observer).onStateChanged(owner, event);
            }
        }
    }
}
