// Stand-in for the fragment host: holds the queue of pending actions it runs on demand.
package host;

import java.util.ArrayDeque;

public class PendingHost {

    public final PendingQueue queue = new PendingQueue();

    /** Actions waiting to run; flush runs them in order, including any added meanwhile. */
    public static class PendingQueue extends ArrayDeque<Runnable> {

        public void flush() {
            Runnable action;
            while ((action = poll()) != null) {
                action.run();
            }
        }
    }
}
