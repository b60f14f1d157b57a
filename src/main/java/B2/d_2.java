package B2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;

/**
 * The app's notification channel (API 26+). Its id is the one NotificationBuilderFactory gives
 * every platform builder, so the posted notifications land in it.
 */
public final class d_2 {

    public static final String CHANNEL_ID = "default";

    /** Makes the channel; high importance lets a message pop up on the screen. */
    public static NotificationChannel c() {
        return new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_HIGH);
    }

    /** Blinks the light in the notifications' colour. */
    public static void n(NotificationChannel channel) {
        channel.enableLights(true);
        channel.setLightColor(Color.parseColor("#6460AA"));
    }

    /** Vibrates on arrival. */
    public static void z(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    /** Shows the whole notification on the lock screen. */
    public static void C(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
