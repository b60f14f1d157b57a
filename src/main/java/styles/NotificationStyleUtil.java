package styles;

import android.app.Notification;

/**
 * The style used from API 31: the system draws its own header and frame around the notification,
 * custom views included. prepare() makes the style that the next createStyle() hands out.
 */
public final class NotificationStyleUtil {

    private static Notification.Style prepared;

    public static void prepare() {
        prepared = new Notification.DecoratedCustomViewStyle();
    }

    /** Hands out the prepared style, or a new one when none is waiting; a style serves one builder. */
    public static Notification.Style createStyle() {
        Notification.Style style = prepared != null ? prepared : new Notification.DecoratedCustomViewStyle();
        prepared = null;
        return style;
    }
}
