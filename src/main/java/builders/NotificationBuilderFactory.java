package builders;

import android.app.Notification;
import android.content.Context;

import B2.d_2;

/** Makes the platform builder (API 26+) on the app's notification channel. */
public final class NotificationBuilderFactory {

    public static Notification.Builder create(Context context) {
        return new Notification.Builder(context, d_2.CHANNEL_ID);
    }
}
