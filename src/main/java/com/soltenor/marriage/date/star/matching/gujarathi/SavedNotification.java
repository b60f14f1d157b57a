/*
 * Lists the favourites saved in notify_saved, newest first, and lets the user select entries and
 * delete them. loadSavedNotifications copies each row into the ids, title and message arrays and
 * into a HashMap in items, the list that NotificationAdapter was built with, so refilling that
 * list and notifying the adapter redraws the rows. The options menu switches on a selection mode
 * that is kept in selectionMode, selectAll, checked and selectedIds, and the back key clears it.
 * The delete button passes selectedIds to a confirm dialog whose yes button hands them to
 * SavedNotificationDeleteClickListener. A result with request code 100 reloads the list.
 */
package com.soltenor.marriage.date.star.matching.gujarathi;

import prefs.AppPreferences;

import app.ui.handlers.NotificationAdapter;
import app.ui.handlers.SavedNotificationDeleteClickListener;
import app.ui.handlers.DialogDismissListener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import h.i;

import java.util.ArrayList;
import java.util.HashMap;

public class SavedNotification extends i {
    public NotificationAdapter sAdapter;
    public SQLiteDatabase db;
    public RelativeLayout rl_no_data;
    public String[] title;
    public String[] message;
    /**
     * Holds the id column of each row, not the uid key; rows added by NotificationTextActivity.E
     * all store 0 there.
     */
    public int[] ids;
    /**
     * One flag per entry in items; every load and every mode change replaces it with a new array
     * of that length.
     */
    public boolean[] checked;
    public ListView listView;
    public ArrayList items;
    public LayoutInflater inflater;
    /**
     * Stored by onCreateOptionsMenu; the selection handlers and onKeyDown look up their items
     * through it.
     */
    public Menu menu = null;

    /**
     * Built as fragments such as " or id='5'" that are passed unchanged to the delete dialog.
     */
    public String selectedIds = "";

    public AppPreferences options;
    public LinearLayout adContainer;
    public Boolean selectionMode = false, selectAll = false;
    /**
     * 1 when the last load found no rows; in that case the favourite menu item does not start
     * selection mode.
     */
    public int emptyFlag = 0;

    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_saved_notification);
        inflater = (LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        options = new AppPreferences(18, false);
        this.db = openOrCreateDatabase("myDB", MODE_PRIVATE, null);
        // Same statement as in NotificationTextActivity, so whichever screen opens first creates
        // the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS notify_saved (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer,title VARCHAR,message VARCHAR);");

        androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Favourite");
        B(toolbar);
        t().E("Favourite");

        rl_no_data = (RelativeLayout) findViewById(R.id.rl_no_data);
        listView = (ListView) findViewById(R.id.listView);

        items = new ArrayList();
        // The adapter is given the items list itself; loadSavedNotifications clears and refills
        // that same list, so notifyDataSetChanged shows the new rows. Assigning a new list to
        // items would leave the adapter showing the old one.
        sAdapter = new NotificationAdapter(this, SavedNotification.this, items,1);
        listView.setAdapter(sAdapter);

        loadSavedNotifications();
        adContainer = (LinearLayout) findViewById(R.id.add_text_ad);
        TextView adText = (TextView) findViewById(R.id.add_text);
    }

    /**
     * isSelectAll 0 shows the delete-selected message and any other value shows the delete-all
     * message; both pass deleteIds to the same listener.
     */
    public final void showDeleteDialog(int isSelectAll, String deleteIds) {
        Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(R.layout.alertdialog_layout);

        CardView cardView = dialog.findViewById(R.id.show_two_btn);
        AppCompatTextView textView = dialog.findViewById(R.id.message);
        AppCompatButton button = dialog.findViewById(R.id.ok);
        AppCompatButton button2 = dialog.findViewById(R.id.cancel);

        cardView.setVisibility(View.VISIBLE);
        button.setText(getString(R.string.text_yes));
        button2.setText(getString(R.string.yes_alert_no));
        textView.setText(getString(isSelectAll == 0 ? R.string.text_delete_selected_message : R.string.text_delete_all_message));
        button.setOnClickListener(new SavedNotificationDeleteClickListener(this, deleteIds, isSelectAll, dialog));
        button2.setOnClickListener(new DialogDismissListener(dialog, 9));
        dialog.show();

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;

        getMenuInflater().inflate(R.menu.action_menu, menu);
        MenuItem shareItem = this.menu.findItem(R.id.action_share);
        MenuItem addFav = this.menu.findItem(R.id.action_favourite);
        // popup_share and action_share are hidden, so this screen offers only the favourite,
        // select and delete actions.
        this.menu.findItem(R.id.popup_share).setVisible(false);
        shareItem.setVisible(false);
        addFav.setTitle("Remove Favourite");
        return super.onCreateOptionsMenu(menu);
    }

    public final void loadSavedNotifications() {
        // Ordering by uid descending puts the most recently saved favourite first.
        Cursor data = db.rawQuery("select * from notify_saved order by uid desc", null);
        // With no rows, only the views and emptyFlag change; items and the arrays keep whatever
        // the last non-empty load left in them.
        if (data.getCount() == 0) {
            rl_no_data.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            emptyFlag = 1;
        } else {
            emptyFlag = 0;
            rl_no_data.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            this.items.clear();
            this.ids = new int[data.getCount()];
            this.title = new String[data.getCount()];
            this.message = new String[data.getCount()];
            // Each row is read once by position, and the arrays and items are filled in the same
            // order, so index i refers to the same favourite everywhere.
            for (int i = 0; i < data.getCount(); i++) {
                data.moveToPosition(i);
                ids[i] = data.getInt(data.getColumnIndexOrThrow("id"));
                title[i] = data.getString(data.getColumnIndexOrThrow("title"));
                message[i] = data.getString(data.getColumnIndexOrThrow("message"));
                HashMap map = new HashMap();
                // The id is stored under the key "idd", not "id".
                map.put("idd", ids[i]);
                map.put("title", title[i]);
                map.put("message", message[i]);
                this.items.add(map);
            }
            // Unselects every entry after each load, since row positions may have changed.
            checked = new boolean[items.size()];
            this.sAdapter.notifyDataSetChanged();
        }
        data.close();
    }

    @Override
    public final void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {
        super.onActivityResult(paramInt1, paramInt2, paramIntent);
        switch (paramInt1) {
            // Only request code 100 reloads; other results are ignored.
            case 100:
                loadSavedNotifications();
                break;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        MenuItem deleteItem, selectAllItem, deselectAllItem;
        switch (item.getItemId()) {
            case R.id.action_delete:
                // With selectedIds empty nothing is shown, but the item is still reported as
                // handled.
                if (!(selectedIds.equals("")))
                    if (selectAll) {
                        showDeleteDialog(1, selectedIds);
                    } else {
                        showDeleteDialog(0, selectedIds);
                    }
                return true;
            case R.id.action_select_all:
                deleteItem = menu.findItem(R.id.action_delete);
                selectAllItem = menu.findItem(R.id.action_select_all);
                deselectAllItem = menu.findItem(R.id.action_deselect_all);
                deleteItem.setVisible(true);
                deselectAllItem.setVisible(true);
                selectAllItem.setVisible(false);
                selectedIds = "";
                // For ids {5, 3} this builds " or id='5' or id='3'", and the leading " or " is
                // left for the listener.
                for (int i = 0; i < ids.length; i++) {
                    selectedIds += " or id='" + ids[i] + "'";
                }
                selectionMode = true;
                selectAll = true;
                checked = new boolean[items.size()];
                for (int i = 0; i < items.size(); i++) {
                    checked[i] = true;
                }   //start selection some dafault value
                sAdapter.notifyDataSetChanged();
                return true;
            // Starts selection mode with nothing checked and offers Select all; it is skipped when
            // the last load was empty.
            case R.id.action_favourite://remove favourite
                if (emptyFlag == 0) {
                    deleteItem = menu.findItem(R.id.action_delete);
                    selectAllItem = menu.findItem(R.id.action_select_all);
                    deselectAllItem = menu.findItem(R.id.action_deselect_all);
                    deleteItem.setVisible(true);
                    selectAllItem.setVisible(true);
                    deselectAllItem.setVisible(false);
                    selectedIds = "";
                    selectionMode = true;
                    selectAll = false;
                    checked = new boolean[items.size()];
                    for (int i = 0; i < items.size(); i++) {
                        checked[i] = false;
                    }   //start selection some dafault value
                    sAdapter.notifyDataSetChanged();
                }
                return true;
            case R.id.action_deselect_all:
                deleteItem = menu.findItem(R.id.action_delete);
                deselectAllItem = menu.findItem(R.id.action_deselect_all);
                selectAllItem = menu.findItem(R.id.action_select_all);
                deleteItem.setVisible(true);
                selectAllItem.setVisible(true);
                deselectAllItem.setVisible(false);
                // Clearing selectedIds means a delete now does nothing until new ids are added to
                // it.
                selectedIds = "";
                selectAll = false;
                selectionMode = true;
                checked = new boolean[items.size()];
                for (int i = 0; i < items.size(); i++) {
                    checked[i] = false;
                }   //start selection some dafault value
                sAdapter.notifyDataSetChanged();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back leaves selection mode first by hiding all three menu items and clearing the
                // selection state; only a second press closes the screen.
                if (selectionMode)   //if selection mode start
                {
                    MenuItem deleteItem, selectAllItem, deselectAllItem;
                    deleteItem = menu.findItem(R.id.action_delete);
                    selectAllItem = menu.findItem(R.id.action_select_all);
                    deselectAllItem = menu.findItem(R.id.action_deselect_all);
                    deleteItem.setVisible(false);
                    selectAllItem.setVisible(false);
                    deselectAllItem.setVisible(false);
                    selectedIds = "";
                    selectionMode = false;
                    selectAll = false;
                    checked = new boolean[items.size()];
                    sAdapter.notifyDataSetChanged();
                } else {
                    finish();
                }
                // The back key is always consumed, so the superclass never sees it.
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public final void onDestroy() {
        db.close();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (MainActivity.secondaryBanner != null) {
            MainActivity.secondaryBanner.c();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (MainActivity.secondaryBanner != null) {
            MainActivity.secondaryBanner.d();
            // The shared banner is attached to this screen's container on every resume, but only
            // when MainActivity holds one.
            MainActivity.attachBanner(adContainer);
        }
    }
}
