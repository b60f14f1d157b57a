// Stand-in for the ads SDK's overlay tracker: keeps the overlay's token and state and reports
// overlay events to its listener.
package overlay;

import java.util.Map;

public class OverlayTracker {

    public String token;
    public Object pending;
    public boolean active;
    public Listener listener;

    /** Receives each overlay event by name with its parameters. */
    public interface Listener {

        void onEvent(String name, Map<String, String> params);
    }

    public void notifyEvent(String name, Map<String, String> params) {
        if (listener != null) {
            listener.onEvent(name, params);
        }
    }
}
