// Stand-in for a stream library's forwarding observer: a one-handle slot plus the downstream
// observer that events are passed on to.
package observers;

import disposables.Cancellable;

import java.util.concurrent.atomic.AtomicReference;

public class ForwardingObserver extends AtomicReference<Cancellable> {

    public final Object downstream;

    public ForwardingObserver(Object downstream) {
        this.downstream = downstream;
    }
}
