// Stand-in for the Play in-app update library's update info: whether an update is available
// (a: 1 not available, 2 available) and the intent that starts its flow.
package t3;

import android.app.PendingIntent;

public class a_2 {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    public final int a;
    public final PendingIntent flowIntent;
    /** Set once the update flow has been started with this info. */
    public boolean h;

    public a_2(int availability, PendingIntent flowIntent) {
        this.a = availability;
        this.flowIntent = flowIntent;
    }

    /** The intent that starts the update flow for the options, or null when none applies. */
    public PendingIntent a(k_2 options) {
        // Only immediate updates get an intent; Play's update info also returns one for flexible
        // updates.
        return a == UPDATE_AVAILABLE && options.type == k_2.IMMEDIATE ? flowIntent : null;
    }
}
