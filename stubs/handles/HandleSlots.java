// Stand-in for a stream library's disposable helper: a slot takes one handle only.
package handles;

import disposables.Cancellable;

import java.util.concurrent.atomic.AtomicReference;

public final class HandleSlots {

    /** Stores the handle in an empty slot; a slot already holding one cancels the new handle. */
    public static boolean setOnce(AtomicReference<Cancellable> slot, Cancellable handle) {
        if (slot.compareAndSet(null, handle)) {
            return true;
        }
        handle.cancel();
        return false;
    }
}
