/*
 * Handles clicks on the checkbox and on the body of a notification-list row. In selection mode
 * both paths keep three parts of NotificationList's state in step: the per-position selected
 * flags, the selectedIds string that holds one " or id='…'" term for each checked row, and which
 * of the select-all and deselect-all menu items is shown. Outside selection mode a row tap marks
 * the row as opened, both in closeFlags and in the table's isclose column. It then redraws the
 * list and starts NotificationTextActivity with the row's message and title.
 */
package app.ui.handlers;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.soltenor.marriage.date.star.matching.gujarathi.NotificationList;
import com.soltenor.marriage.date.star.matching.gujarathi.NotificationTextActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.R;

import java.util.HashMap;

/**
 * Click handler for one row of the notification list. kind is 0 for the row's checkbox; any
 * other value means the row itself.
 */
public final class NotificationRowClickListener implements View.OnClickListener {
    /**
     * 0 for the checkbox; any other value for the row.
     */
    public final int kind;
    public final NotificationAdapter adapter;
    /**
     * List position given by the adapter at bind time; it indexes selected, itemMemerList and
     * closeFlags.
     */
    public final int position;

    public NotificationRowClickListener(NotificationAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Wraps the id in single quotes and doubles any quote inside it, so the term reads as one SQL
     * string literal: 42 becomes '42' and O'x becomes 'O''x'. The add and remove paths both call
     * it, so the text removed matches the text appended.
     */
    private static String quoteId(Object id) {
        return "'" + String.valueOf(id).replace("'", "''") + "'";
    }

    public final void onClick(View view) {
        NotificationAdapter notificationAdapter;
        View clickedView = view;
        MenuItem findItem;
        MenuItem found2;
        switch (kind) {
            case 0:
                notificationAdapter = this.adapter;
                ((NotificationList) notificationAdapter.activity).isSelectAll = Boolean.valueOf(false);
                findItem = ((NotificationList) notificationAdapter.activity).newMenu.findItem(R.id.action_selectAll);
                found2 = ((NotificationList) notificationAdapter.activity).newMenu.findItem(R.id.action_unselectAll);
                // The click has already toggled the box, so isChecked gives the new state;
                // unchecking removes the term with replace, which drops every copy of it.
                if (((CheckBox) clickedView).isChecked()) {
                    ((NotificationList) notificationAdapter.activity).selected[position] = true;
                    NotificationList notificationList = (NotificationList) notificationAdapter.activity;
                    // Appends one term, so after checking rows with ids 7 and then 9, selectedIds
                    // reads " or id='7' or id='9'".
                    notificationList.selectedIds = new StringBuilder().append(notificationList.selectedIds).append(" or id=").append(quoteId(((HashMap) ((NotificationList) notificationAdapter.activity).itemMemerList.get(position)).get("idd"))).toString();
                } else {
                    ((NotificationList) notificationAdapter.activity).selected[position] = false;
                    ((NotificationList) notificationAdapter.activity).selectedIds = ((NotificationList) notificationAdapter.activity).selectedIds.replace(" or id=" + quoteId(((HashMap) ((NotificationList) notificationAdapter.activity).itemMemerList.get(position)).get("idd")), "");
                }
                // If any row is still unchecked, "select all" is offered. Only when every flag is
                // true does "deselect all" show and isSelectAll become true. An empty array counts
                // as all selected.
                for (boolean isSelected : ((NotificationList) notificationAdapter.activity).selected) {
                    if (!isSelected) {
                        found2.setVisible(false);
                        findItem.setVisible(true);
                        return;
                    }
                }
                ((NotificationList) notificationAdapter.activity).isSelectAll = Boolean.valueOf(true);
                found2.setVisible(true);
                findItem.setVisible(false);
                return;
            default:
                notificationAdapter = this.adapter;
                ((NotificationList) notificationAdapter.activity).isSelectAll = Boolean.valueOf(false);
                // getView shows or hides every checkbox together according to selectionMode, so
                // the adapter's current holder reflects the mode. In selection mode a row tap
                // toggles the checkbox; otherwise it opens the message.
                if (((NotificationRowHolder) notificationAdapter.holder).checkBox.getVisibility() == View.VISIBLE) {
                    findItem = ((NotificationList) notificationAdapter.activity).newMenu.findItem(R.id.action_selectAll);
                    found2 = ((NotificationList) notificationAdapter.activity).newMenu.findItem(R.id.action_unselectAll);
                    // The box is taken from the tapped row rather than from adapter.holder, which
                    // belongs to whichever row was bound last.
                    AppCompatCheckBox checkBox = (AppCompatCheckBox) clickedView.findViewById(R.id.chbox);
                    // setChecked does not fire the box's click listener, so this branch updates
                    // selected and selectedIds itself, in the same way as the checkbox path.
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(false);
                        ((NotificationList) notificationAdapter.activity).selected[position] = false;
                        ((NotificationList) notificationAdapter.activity).selectedIds = ((NotificationList) notificationAdapter.activity).selectedIds.replace(" or id=" + quoteId(((HashMap) ((NotificationList) notificationAdapter.activity).itemMemerList.get(position)).get("idd")), "");
                    } else {
                        checkBox.setChecked(true);
                        ((NotificationList) notificationAdapter.activity).selected[position] = true;
                        NotificationList notificationList = (NotificationList) notificationAdapter.activity;
                        StringBuilder sb = new StringBuilder();
                        // Same term format as the checkbox path, so a later uncheck can remove it.
                        sb.append(notificationList.selectedIds).append(" or id=").append(quoteId(((HashMap) ((NotificationList) notificationAdapter.activity).itemMemerList.get(position)).get("idd")));
                        notificationList.selectedIds = sb.toString();
                    }
                    // Same scan as the checkbox path: any unchecked row shows "select all".
                    for (boolean isSelected : ((NotificationList) notificationAdapter.activity).selected) {
                        if (!isSelected) {
                            found2.setVisible(false);
                            findItem.setVisible(true);
                            return;
                        }
                    }
                    ((NotificationList) notificationAdapter.activity).isSelectAll = Boolean.valueOf(true);
                    found2.setVisible(true);
                    findItem.setVisible(false);
                    return;
                }
                Integer.parseInt("" + ((HashMap) ((NotificationList) notificationAdapter.activity).itemMemerList.get(position)).get("idd"));
                ((NotificationList) notificationAdapter.activity).closeFlags[position] = 1;
                SQLiteDatabase database = ((NotificationList) notificationAdapter.activity).database;
                StringBuilder updateQuery = new StringBuilder();
                // Stores the opened state in the activity's table, with the id bound as a
                // parameter rather than written into the statement text.
                updateQuery.append("update ").append(((NotificationList) notificationAdapter.activity).tableName).append(" set isclose='1' where id=?");
                database.execSQL(updateQuery.toString(), new Object[]{String.valueOf(((HashMap) ((NotificationList) notificationAdapter.activity).itemMemerList.get(position)).get("idd"))});
                ((NotificationList) notificationAdapter.activity).adapter.notifyDataSetChanged();
                // The title is read from the "bm" key, the same value the row shows as its title.
                Intent intent = new Intent((NotificationList) notificationAdapter.activity, NotificationTextActivity.class);
                intent.putExtra("message", (String) ((HashMap) ((NotificationList) notificationAdapter.activity).itemMemerList.get(position)).get("message"));
                intent.putExtra("title", (String) ((HashMap) ((NotificationList) notificationAdapter.activity).itemMemerList.get(position)).get("bm"));
                ((NotificationList) notificationAdapter.activity).startActivity(intent);
                return;
        }
    }
}
