/*
 * Confirms a delete on the saved-notification screen. It removes the preference whose key is
 * "imgURL" plus condition, then deletes the matching rows from notify_saved (actionType 0) or
 * every row (any other value). It then hides the three selection menu items, clears the selection
 * state, reloads the list and closes the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.view.View;

import com.soltenor.marriage.date.star.matching.gujarathi.R;
import com.soltenor.marriage.date.star.matching.gujarathi.SavedNotification;

public final class SavedNotificationDeleteClickListener implements View.OnClickListener {
    public final int actionType;
    public final Dialog dialog;
    public final String condition;
    public final SavedNotification activity;

    public SavedNotificationDeleteClickListener(SavedNotification activity, String condition, int actionType, Dialog dialog) {
        this.activity = activity;
        this.condition = condition;
        this.actionType = actionType;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        SavedNotification activity;
        MenuItem delItem;

        activity = this.activity;
        SharedPreferences.Editor editor = activity.getSharedPreferences("pref", Context.MODE_PRIVATE).edit();
        activity.options.editor = editor;
        editor.remove("imgURL" + this.condition);
        ((SharedPreferences.Editor) activity.options.editor).commit();
        if (this.actionType == 0) {
            // substring(4) drops the first four characters, so " or id='3'" becomes "id='3'".
            activity.db.execSQL("delete from notify_saved where " + this.condition.substring(4));
        } else {
            activity.db.execSQL("delete from notify_saved ");
        }
        this.activity.menu.findItem(R.id.action_delete).setVisible(false);
        this.activity.menu.findItem(R.id.action_select_all).setVisible(false);
        delItem = this.activity.menu.findItem(R.id.action_deselect_all);
        delItem.setVisible(false);
        this.activity.selectedIds = "";
        activity = this.activity;
        activity.selectionMode = false;
        activity.selectAll = false;
        // Reloaded in both cases, because rows were removed either way.
        activity.loadSavedNotifications();
        this.dialog.dismiss();
    }
}
