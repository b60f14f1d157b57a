// Stand-in for the AndroidX big-picture notification style.
package compat;

import android.app.Notification;

import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureStyleBuilder extends NotificationCompatBuilder.Style {

    /** The picture; null shows none. */
    public IconCompat pictureIcon;

    /**
     * Unlike AndroidX BigPictureStyle, no large icon override for the expanded view is applied
     * here.
     */
    @Override
    Notification.Style toPlatform() {
        Notification.BigPictureStyle style = new Notification.BigPictureStyle()
                .setBigContentTitle(bigContentTitle)
                .bigPicture(pictureIcon == null ? null : pictureIcon.bitmap);
        if (summaryTextSet) style.setSummaryText(summaryText);
        return style;
    }
}
