/*
 * Handles clicks on the checkbox and on the body of a saved-notification row, working on
 * SavedNotification's checked flags, selectedIds string and menu in the same way as the
 * notification-list listener. Each checkbox change appends or removes one " or id='…'" term and
 * shows the delete item. It then scans checked to choose between the select-all and deselect-all
 * items. Outside selection mode a row tap opens NotificationTextActivity with the row's message
 * and title and waits for a result; no opened state is written.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.soltenor.marriage.date.star.matching.gujarathi.NotificationTextActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.R;
import com.soltenor.marriage.date.star.matching.gujarathi.SavedNotification;

import java.util.HashMap;

/**
 * Click handler for a saved-notification row. kind is 0 for the checkbox; any other value means
 * the row. Any checkbox interaction shows the delete item.
 */
public final class SavedNotificationRowClickListener implements View.OnClickListener {
    /**
     * 0 for the checkbox; every other value for the row.
     */
    public final int kind;
    public final NotificationAdapter adapter;
    /**
     * Position given at bind time; it indexes checked and items.
     */
    public final int position;

    public SavedNotificationRowClickListener(NotificationAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Same quoting as the list listener: 12 becomes '12' and any quote inside is doubled, so the
     * appended and removed terms match.
     */
    private static String quoteId(Object id) {
        return "'" + String.valueOf(id).replace("'", "''") + "'";
    }

    public final void onClick(View view) {
        NotificationAdapter notificationAdapter;
        View clickedView = view;
        MenuItem found1;
        MenuItem found2;
        MenuItem found3;
        boolean[] selectedFlags;
        switch (this.kind) {
            case 0:
                notificationAdapter = this.adapter;
                ((SavedNotification) notificationAdapter.activity).selectAll = Boolean.valueOf(false);
                found1 = ((SavedNotification) notificationAdapter.activity).menu.findItem(R.id.action_delete);
                found2 = ((SavedNotification) notificationAdapter.activity).menu.findItem(R.id.action_deselect_all);
                found3 = ((SavedNotification) notificationAdapter.activity).menu.findItem(R.id.action_select_all);
                // The delete item is shown even when this click leaves nothing checked.
                found1.setVisible(true);
                // The box has already toggled when this runs, so isChecked gives the new state.
                if (((CheckBox) clickedView).isChecked()) {
                    ((SavedNotification) notificationAdapter.activity).checked[position] = true;
                    SavedNotification savedNotification = (SavedNotification) notificationAdapter.activity;
                    StringBuilder sb = new StringBuilder();
                    // Terms build up in click order: checking ids 3 and then 8 gives " or id='3'
                    // or id='8'".
                    sb.append(savedNotification.selectedIds).append(" or id=").append(quoteId(((HashMap) ((SavedNotification) notificationAdapter.activity).items.get(position)).get("idd")));
                    savedNotification.selectedIds = sb.toString();
                } else {
                    ((SavedNotification) notificationAdapter.activity).checked[position] = false;
                    ((SavedNotification) notificationAdapter.activity).selectedIds = ((SavedNotification) notificationAdapter.activity).selectedIds.replace(" or id=" + quoteId(((HashMap) ((SavedNotification) notificationAdapter.activity).items.get(position)).get("idd")), "");
                }
                // Any unchecked row shows "select all". With none unchecked, selectAll is set
                // and "deselect all" shows instead.
                selectedFlags = ((SavedNotification) notificationAdapter.activity).checked;
                // An empty checked array skips the loop, so selectAll becomes true and "deselect
                // all" is shown.
                int count = selectedFlags.length;
                for (int index = 0; index < count; index++) {
                    if (!selectedFlags[index]) {
                        found2.setVisible(false);
                        found3.setVisible(true);
                        return;
                    }
                }
                ((SavedNotification) notificationAdapter.activity).selectAll = Boolean.valueOf(true);
                found2.setVisible(true);
                found3.setVisible(false);
                return;
            default:
                notificationAdapter = this.adapter;
                ((SavedNotification) notificationAdapter.activity).selectAll = Boolean.valueOf(false);
                // Checkbox visibility follows selectionMode for every row, so this tells whether a
                // tap toggles the selection or opens the message.
                if (((SavedNotificationRowHolder) notificationAdapter.holder).checkBox.getVisibility() == View.VISIBLE) {
                    found1 = ((SavedNotification) notificationAdapter.activity).menu.findItem(R.id.action_delete);
                    found2 = ((SavedNotification) notificationAdapter.activity).menu.findItem(R.id.action_deselect_all);
                    found3 = ((SavedNotification) notificationAdapter.activity).menu.findItem(R.id.action_select_all);
                    found1.setVisible(true);
                    // The checkbox is taken from the tapped row, since adapter.holder belongs to
                    // whichever row was bound last.
                    AppCompatCheckBox checkBox = (AppCompatCheckBox) clickedView.findViewById(R.id.chbox);
                    // setChecked does not run the click listener, so the flag and the id term are
                    // updated here by hand; unchecking removes the term with replace.
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(false);
                        ((SavedNotification) notificationAdapter.activity).checked[position] = false;
                        ((SavedNotification) notificationAdapter.activity).selectedIds = ((SavedNotification) notificationAdapter.activity).selectedIds.replace(" or id=" + quoteId(((HashMap) ((SavedNotification) notificationAdapter.activity).items.get(position)).get("idd")), "");
                    } else {
                        checkBox.setChecked(true);
                        ((SavedNotification) notificationAdapter.activity).checked[position] = true;
                        SavedNotification savedNotification = (SavedNotification) notificationAdapter.activity;
                        savedNotification.selectedIds = new StringBuilder().append(savedNotification.selectedIds).append(" or id=").append(quoteId(((HashMap) ((SavedNotification) notificationAdapter.activity).items.get(position)).get("idd"))).toString();
                    }
                    // Same scan as the checkbox path.
                    selectedFlags = ((SavedNotification) notificationAdapter.activity).checked;
                    count = selectedFlags.length;
                    for (int index = 0; index < count; index++) {
                        if (!selectedFlags[index]) {
                            found2.setVisible(false);
                            found3.setVisible(true);
                            return;
                        }
                    }
                    ((SavedNotification) notificationAdapter.activity).selectAll = Boolean.valueOf(true);
                    found2.setVisible(true);
                    found3.setVisible(false);
                    return;
                }
                // Started with startActivityForResult and request code 100, so the activity's
                // result callback can tell this launch apart; the title is read from the "title"
                // key that the row shows.
                Intent intent = new Intent((SavedNotification) notificationAdapter.activity, NotificationTextActivity.class);
                intent.putExtra("message", (String) ((HashMap) ((SavedNotification) notificationAdapter.activity).items.get(position)).get("message"));
                intent.putExtra("title", (String) ((HashMap) ((SavedNotification) notificationAdapter.activity).items.get(position)).get("title"));
                ((SavedNotification) notificationAdapter.activity).startActivityForResult(intent, 100);
                return;
        }
    }
}
