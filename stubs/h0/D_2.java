// Stand-in for the AndroidX fragment manager's back stack: operations wait until executed, each
// executed one can be popped, and its back-press callback is enabled while the stack holds any.
package h0;

import app.ui.handlers.BackPressCallback;

import h.BackPressDispatcher;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class D_2 {

    /** The back-press callback, enabled while the back stack holds an entry. */
    public final BackPressCallback h = new BackPressCallback(this);
    /** The dispatcher that takes the back press when the stack is empty. */
    public final BackPressDispatcher g;
    private final ArrayList<Runnable[]> pending = new ArrayList<>();
    private final ArrayDeque<Runnable> backStack = new ArrayDeque<>();

    public D_2(BackPressDispatcher dispatcher) {
        this.g = dispatcher;
        dispatcher.a(this, h);
    }

    /** Queues an operation, with the operation that undoes it when popped. */
    public void enqueue(Runnable operation, Runnable undo) {
        pending.add(new Runnable[]{operation, undo});
    }

    /** Executes the pending operations, each onto the back stack. */
    public boolean y(boolean allowStateLoss) {
        boolean ran = !pending.isEmpty();
        for (Runnable[] op : new ArrayList<>(pending)) {
            op[0].run();
            // Every executed operation goes on the back stack; the fragment manager adds a
            // transaction only when addToBackStack was called on it.
            backStack.push(op[1]);
        }
        pending.clear();
        h.enabled = !backStack.isEmpty();
        return ran;
    }

    /** Pops the top back-stack entry, undoing it; false when the stack is empty. */
    public boolean M() {
        y(false);
        Runnable undo = backStack.poll();
        if (undo != null) undo.run();
        h.enabled = !backStack.isEmpty();
        return undo != null;
    }
}
