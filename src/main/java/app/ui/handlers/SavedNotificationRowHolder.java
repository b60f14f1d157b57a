package app.ui.handlers;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Caches the four child views of a saved-notification row so recycled rows skip findViewById.
 */
public final class SavedNotificationRowHolder {
    public AppCompatCheckBox checkBox;
    public LinearLayout container;
    public TextView numberView;
    public TextView titleView;
}
