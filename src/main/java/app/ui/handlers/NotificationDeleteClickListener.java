/*
 * Runs when the confirm button of a notification-list dialog is pressed. It first removes the
 * preference whose key is "imgURL" plus condition, then either deletes rows from noti_cal
 * (actionType 0) or copies them into notify_saved (any other value). conditionMode 0 limits the
 * work to rows matching condition, and any other value covers the whole table. Afterwards it hides
 * the four selection menu items, clears the activity's selection state and closes the dialog,
 * after a reload for deletes or a redraw for copies.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;
import android.view.View;

import com.soltenor.marriage.date.star.matching.gujarathi.NotificationList;
import com.soltenor.marriage.date.star.matching.gujarathi.R;

public final class NotificationDeleteClickListener implements View.OnClickListener {
    /**
     * 0 deletes the matched rows; any other value copies them into notify_saved.
     */
    public final int actionType;
    public final Dialog dialog;
    public final String condition;
    public final NotificationList activity;
    /**
     * 0 uses condition as the filter; any other value ignores it and acts on every row.
     */
    public final int conditionMode;

    public NotificationDeleteClickListener(NotificationList activity, String condition, int actionType, int conditionMode, Dialog dialog) {
        this.activity = activity;
        this.condition = condition;
        this.actionType = actionType;
        this.conditionMode = conditionMode;
        this.dialog = dialog;
    }

    public final void onClick(View v) {
        NotificationList activity;
        MenuItem delItem;

        SQLException e;

        activity = this.activity;
        // commit() writes synchronously, so the key is gone before the table changes below.
        SharedPreferences.Editor editor = activity.getSharedPreferences("pref", Context.MODE_PRIVATE).edit();
        activity.options.editor = editor;
        editor.remove("imgURL" + this.condition);
        ((SharedPreferences.Editor) activity.options.editor).commit();
        int i = this.actionType;
        Cursor cursor;
        Cursor cur = null;

        if (i == 0) {
            try {
                if (this.conditionMode == 0) {
                    // substring(4) drops the first four characters, so a condition of " or id='5'
                    // or id='9'" becomes the clause "id='5' or id='9'".
                    activity.database.execSQL("delete from noti_cal where " + this.condition.substring(4));
                } else {
                    activity.database.execSQL("delete from noti_cal ");
                }

            } catch (SQLException sqlException) {
                // A failed delete is only logged, and the menu reset and reload below still run.
                sqlException.printStackTrace();
            }
        } else {
            try {
                if (this.conditionMode == 0) {
                    cursor = activity.database.rawQuery("select * from noti_cal where  " + this.condition.substring(4), null);
                } else {
                    cursor = activity.database.rawQuery("select * from noti_cal", null);
                }
                cur = cursor;
                // With zero rows the copy loop is skipped, but the clear dialog is still shown.
                if (cursor.getCount() != 0) {
                    for (int row = 0; row < cursor.getCount(); row++) {
                        cursor.moveToPosition(row);
                        // Looks for a saved row with the same id, so a message copied twice is
                        // stored only once.
                        Cursor manage_save = this.activity.database.rawQuery("select * from notify_saved where id = ?", new String[]{cursor.getString(cursor.getColumnIndexOrThrow("id"))});
                        activity = this.activity;
                        int noOfRecords = manage_save.getCount();
                        // Closed right after counting, so each pass of the loop keeps only the
                        // outer cursor open.
                        manage_save.close();
                        if (noOfRecords == 0) {
                            SQLiteDatabase database = this.activity.database;
                            database.execSQL("INSERT INTO notify_saved(id,title,message) values (?,?,?);", new Object[]{
                                    cursor.getString(cursor.getColumnIndexOrThrow("id")),
                                    cursor.getString(cursor.getColumnIndexOrThrow("bm")),
                                    cursor.getString(cursor.getColumnIndexOrThrow("message"))});
                        }
                    }
                }
                // Reached after the whole loop, even when no row was inserted.
                activity.showClearDialog();
            } catch (SQLException caught) {
                e = caught;
                e.printStackTrace();
            } finally {
                cur.close();
            }
        }
        // Selection mode ends here on both paths, so all four selection actions are hidden.
        this.activity.newMenu.findItem(R.id.action_unmarkAll).setVisible(false);
        this.activity.newMenu.findItem(R.id.action_selectAll).setVisible(false);
        delItem = this.activity.newMenu.findItem(R.id.action_unselectAll);
        delItem.setVisible(false);
        this.activity.newMenu.findItem(R.id.action_deleteAll).setVisible(false);
        // An empty string means no ids are selected; the row click listeners append " or id=..."
        // terms to it.
        this.activity.selectedIds = "";
        activity = this.activity;
        activity.selectionMode = false;
        activity.isSelectAll = false;
        if (this.actionType == 0) {
            // A delete changes noti_cal, so the list is reloaded; a copy leaves it unchanged, and
            // a redraw is enough for getView to hide the checkboxes now that selectionMode is
            // false.
            activity.loadNotifications();
        } else {
            activity.adapter.notifyDataSetChanged();
        }
        // Dismissed last, after the menu and the list have been updated.
        this.dialog.dismiss();
    }
}
