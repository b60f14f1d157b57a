// Stand-in for the AndroidX back-press dispatcher: the last enabled callback takes the back press.
package h;

import app.ui.handlers.BackPressCallback;

import java.util.ArrayList;

public final class BackPressDispatcher {

    private final ArrayList<BackPressCallback> callbacks = new ArrayList<>();
    private final Runnable fallback;

    /** fallback runs when no enabled callback takes the back press. */
    public BackPressDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /** Registers a callback for the owner; later registrations take precedence. */
    public void a(Object owner, BackPressCallback callback) {
        // owner is ignored; AndroidX registers the callback only while the owner is started and
        // removes it when the owner is destroyed.
        callbacks.add(callback);
    }

    /** Back press: runs the most recently added enabled callback, else the fallback. */
    public void b() {
        for (int n = callbacks.size() - 1; n >= 0; n--) {
            BackPressCallback callback = callbacks.get(n);
            if (callback.enabled) {
                callback.run();
                return;
            }
        }
        if (fallback != null) fallback.run();
    }
}
