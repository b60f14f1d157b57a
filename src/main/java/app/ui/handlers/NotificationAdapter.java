/*
 * Binds rows of the notification_row layout for one of two screens, chosen by viewType: 0 reads a
 * NotificationList's itemMemerList, selected and closeFlags, and any other value reads a
 * SavedNotification's items and checked. Each row's child views are found once and kept in a
 * holder tagged on the view, so recycled rows skip findViewById. Every bind also attaches new
 * click listeners for the checkbox (kind 0) and for the whole row (kind 1), passing this adapter
 * and the position. Those listeners write the selection flags back into the activity, and getView
 * only reads them.
 */
package app.ui.handlers;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.soltenor.marriage.date.star.matching.gujarathi.NotificationList;
import com.soltenor.marriage.date.star.matching.gujarathi.R;
import com.soltenor.marriage.date.star.matching.gujarathi.SavedNotification;

import java.util.ArrayList;
import java.util.HashMap;

public final class NotificationAdapter extends ArrayAdapter {
    /**
     * Holder of the row bound most recently, replaced on every getView call; the row click
     * listeners read its checkbox visibility to tell whether selection mode is on.
     */
    public Object holder;
    /**
     * getView casts this to NotificationList when viewType is 0 and to SavedNotification
     * otherwise, so the two must agree or the cast throws.
     */
    public final h.i activity;
    /**
     * 0 selects the notification-list binding; every other value selects the saved-notification
     * binding.
     */
    public final int viewType;

    public NotificationAdapter(h.i activity, Context context, ArrayList list, int viewType) {
        // ArrayAdapter takes its row count from this list, but getView reads row data from the
        // activity's own lists by the same index, so both must have the same length and order.
        super(context, R.layout.notification_row, list);
        this.viewType = viewType;
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    public final View getView(final int i, View view, ViewGroup parent) {
        NotificationList notificationList;
        SavedNotification savedNotification;
        switch (this.viewType) {
            case 0:
                notificationList = (NotificationList) this.activity;
                // No recycled view, so a new row is inflated and its child views are cached in a
                // new holder.
                if (view == null) {
                    this.holder = new NotificationRowHolder();
                    view = notificationList.mInflater.inflate(R.layout.notification_row, null);
                    NotificationRowHolder holder = (NotificationRowHolder) this.holder;
                    holder.titleView = (TextView) view.findViewById(R.id.title);
                    ((NotificationRowHolder) this.holder).timeView = (TextView) view.findViewById(R.id.time);
                    ((NotificationRowHolder) this.holder).dateView = (TextView) view.findViewById(R.id.date);
                    ((NotificationRowHolder) this.holder).numberView = (TextView) view.findViewById(R.id.number);
                    ((NotificationRowHolder) this.holder).checkBox = (AppCompatCheckBox) view.findViewById(R.id.chbox);
                    view.setTag(this.holder);
                } else {
                    // Recycled view: reuse the holder stored with setTag when the view was first
                    // inflated.
                    this.holder = view.getTag();
                }
                // Every row follows selectionMode.
                if (!notificationList.selectionMode) {
                    ((NotificationRowHolder) this.holder).checkBox.setVisibility(View.GONE);
                } else {
                    ((NotificationRowHolder) this.holder).checkBox.setVisibility(View.VISIBLE);
                }
                ((NotificationRowHolder) this.holder).checkBox.setChecked(notificationList.selected[i]);
                ((NotificationRowHolder) this.holder).numberView.setText("" + (i + 1));
                ((NotificationRowHolder) this.holder).titleView.setText("" + notificationList.itemMemerList.get(i).get("bm"));
                ((NotificationRowHolder) this.holder).timeView.setText("" + notificationList.itemMemerList.get(i).get("msgTime"));
                ((NotificationRowHolder) this.holder).dateView.setText("" + notificationList.itemMemerList.get(i).get("msgdate"));
                ((NotificationRowHolder) this.holder).checkBox.setOnClickListener(new NotificationRowClickListener(this, i, 0));
                // The row click listener sets closeFlags to 1 when a row is opened, which gives it
                // a white background here; any other value gives the second color.
                view.setBackgroundColor(Color.parseColor(notificationList.closeFlags[i] == 1 ? "#FFFFFF" : "#B2DFDB"));
                view.setOnClickListener(new NotificationRowClickListener(this, i, 1));
                return view;
            default:
                // Every viewType other than 0 ends up here.
                savedNotification = (SavedNotification) this.activity;
                if (view == null) {
                    this.holder = new SavedNotificationRowHolder();
                    view = savedNotification.inflater.inflate(R.layout.notification_row, null);
                    ((SavedNotificationRowHolder) this.holder).titleView = (TextView) view.findViewById(R.id.title);
                    ((SavedNotificationRowHolder) this.holder).numberView = (TextView) view.findViewById(R.id.number);
                    ((SavedNotificationRowHolder) this.holder).checkBox = (AppCompatCheckBox) view.findViewById(R.id.chbox);
                    ((SavedNotificationRowHolder) this.holder).container = (LinearLayout) view.findViewById(R.id.container);
                    view.setTag(this.holder);
                } else {
                    this.holder = view.getTag();
                }
                if (!savedNotification.selectionMode) {
                    ((SavedNotificationRowHolder) this.holder).checkBox.setVisibility(View.GONE);
                } else {
                    ((SavedNotificationRowHolder) this.holder).checkBox.setVisibility(View.VISIBLE);
                }
                ((SavedNotificationRowHolder) this.holder).checkBox.setChecked(savedNotification.checked[i]);
                ((SavedNotificationRowHolder) this.holder).numberView.setText("" + (i + 1));
                ((SavedNotificationRowHolder) this.holder).titleView.setText("" + ((HashMap) savedNotification.items.get(i)).get("title"));
                ((SavedNotificationRowHolder) this.holder).container.setVisibility(View.GONE);
                ((SavedNotificationRowHolder) this.holder).checkBox.setOnClickListener(new SavedNotificationRowClickListener(this, i, 0));
                // Saved rows are white in every case, unlike the list branch, which colors rows by
                // closeFlags.
                view.setBackgroundColor(Color.parseColor("#FFFFFF"));
                // Row taps reach SavedNotificationRowClickListener with kind 1, which either
                // toggles the checkbox or opens the message.
                view.setOnClickListener(new SavedNotificationRowClickListener(this, i, 1));
                return view;
        }
    }
}
