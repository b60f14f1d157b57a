// Stand-in for the AndroidX notification compat builder, for releases before API 26 (so without
// channels): fields set by the caller, built on the platform Notification.Builder.
package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.RemoteViews;

public final class NotificationCompatBuilder {

    /** Longest text a notification keeps. */
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    /** A notification style that builds its platform form. */
    public abstract static class Style {
        public CharSequence bigContentTitle;
        public CharSequence summaryText;
        public boolean summaryTextSet;

        abstract Notification.Style toPlatform();
    }

    private final Context context;
    /** Template for the fields set straight on the notification (icon, contentView, sound). */
    public final Notification notification = new Notification();
    public CharSequence contentTitle, contentText;
    public PendingIntent contentIntent;
    public Bitmap largeIcon;
    public int color;
    public int priority;
    public String groupKey;
    public RemoteViews bigContentView;
    public Style style;

    /**
     * channelId is ignored here; the AndroidX builder sets it as the notification's channel on API
     * 26 and later.
     */
    public NotificationCompatBuilder(Context context, String channelId) {
        this.context = context;
    }

    /** Text cut to the longest a notification keeps. */
    public static CharSequence limitCharSequenceLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public NotificationCompatBuilder setSound(Uri sound) {
        notification.sound = sound;
        return this;
    }

    public NotificationCompatBuilder setLargeIcon(Bitmap icon) {
        largeIcon = icon;
        return this;
    }

    public NotificationCompatBuilder setAutoCancel(boolean autoCancel) {
        if (autoCancel) notification.flags |= Notification.FLAG_AUTO_CANCEL;
        else notification.flags &= ~Notification.FLAG_AUTO_CANCEL;
        return this;
    }

    public NotificationCompatBuilder setStyle(Style style) {
        this.style = style;
        return this;
    }

    /** The notification with every field set. */
    @SuppressWarnings("deprecation")
    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(notification.icon)
                .setContent(notification.contentView)
                .setSound(notification.sound)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setLargeIcon(largeIcon)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setPriority(priority)
                .setColor(color)
                .setGroup(groupKey);
        if (style != null) builder.setStyle(style.toPlatform());
        Notification built = builder.build();
        if (bigContentView != null) built.bigContentView = bigContentView;
        return built;
    }
}
