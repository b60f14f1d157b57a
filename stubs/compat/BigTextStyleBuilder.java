// Stand-in for the AndroidX big-text notification style.
package compat;

import android.app.Notification;

public final class BigTextStyleBuilder extends NotificationCompatBuilder.Style {

    public CharSequence bigText;

    @Override
    Notification.Style toPlatform() {
        Notification.BigTextStyle style = new Notification.BigTextStyle()
                .setBigContentTitle(bigContentTitle).bigText(bigText);
        if (summaryTextSet) style.setSummaryText(summaryText);
        return style;
    }
}
