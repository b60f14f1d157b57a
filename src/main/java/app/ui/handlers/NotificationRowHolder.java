package app.ui.handlers;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Caches the five child views of one list row so recycled rows skip findViewById.
 */
public final class NotificationRowHolder {
    public TextView dateView;
    public TextView numberView;
    public TextView timeView;
    public TextView titleView;
    public AppCompatCheckBox checkBox;
}
