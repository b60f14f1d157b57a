/*
 * Lists stored notifications from the noti_cal table of the private SQLite database "myDB", newest
 * id first, and lets the user select rows to delete or to mark/unmark. onCreate creates the tables
 * if needed and calls loadNotifications. That method fills itemMemerList plus the parallel ids and
 * closeFlags arrays and hands the list to a NotificationAdapter. The options menu switches into a
 * selection mode tracked by selectionMode, selected, selectedIds and isSelectAll. The delete or
 * unmark action opens showConfirmDialog, whose OK listener receives the selected id string. Back
 * leaves selection mode before it closes the screen, and onDestroy closes the database every query
 * uses.
 */
package com.soltenor.marriage.date.star.matching.gujarathi;

import prefs.AppPreferences;

import app.ui.handlers.DialogDismissListener;
import app.ui.handlers.NotificationAdapter;
import app.ui.handlers.NotificationDeleteClickListener;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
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

public class NotificationList extends i {

    public LayoutInflater mInflater;
    /**
     * One map per row, in the query's descending-id order; its index matches ids, closeFlags and
     * selected.
     */
    public ArrayList<HashMap<String, String>> itemMemerList;
    public ListView listView;
    public final String tableName = "noti_cal";
    public SQLiteDatabase database;
    public RelativeLayout rl_empty;
    public AppPreferences options;
    public NotificationAdapter adapter;
    public LinearLayout linearLayout;
    /**
     * Rebuilt by each non-empty load, holding the id and isclose columns at the same positions as
     * itemMemerList.
     */
    public int[] ids;
    public int[] closeFlags;
    public Menu newMenu = null;
    /**
     * Accumulates terms of the form " or id='N'". An empty string means nothing is chosen, and
     * that is how the delete and unmark actions decide whether to open a dialog.
     */
    public String selectedIds = "";
    public Boolean selectionMode = false;
    public Boolean isSelectAll = false;
    /**
     * One flag per list row. It is replaced rather than cleared whenever the selection changes, so
     * its length follows itemMemerList at that moment.
     */
    public boolean[] selected;
    /**
     * 1 after a load that found no rows, 0 otherwise. markAll and clearAll check it before
     * entering selection mode.
     */
    public int isListEmpty = 0;

    /**
     * type 0 picks the single-item text and any other value the multiple-item text.
     * doingwithStatus 0 picks the delete wording, anything else the mark/unmark wording. Both
     * values and the id string go unchanged, with the dialog, to NotificationDeleteClickListener,
     * while Cancel only gets the dialog.
     */
    public final void showConfirmDialog(int type, int doingwithStatus, String ids) {
        Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(R.layout.custom_internet_dialog);
        CardView statusLayout = dialog.findViewById(R.id.dialog_status);
        AppCompatTextView textViewContect = dialog.findViewById(R.id.text_content);
        AppCompatButton btnOk = dialog.findViewById(R.id.btn_fine);
        AppCompatButton btnCancel = dialog.findViewById(R.id.btn_cancel);
        String text = "";
        statusLayout.setVisibility(View.VISIBLE);
        btnOk.setText(R.string.ok_text);
        btnCancel.setText(R.string.no_text);
        if (doingwithStatus == 0) {
            text = type == 0 ? getString(R.string.msg_delete_single_noti) : getString(R.string.msg_delete_multiple_noti);
        } else {
            text = type == 0 ? getString(R.string.msg_mark_unmark) : getString(R.string.msg_mark_unmark_multiple);
        }
        textViewContect.setText(text);
        btnOk.setOnClickListener(new NotificationDeleteClickListener(this, ids, doingwithStatus, type, dialog));
        btnCancel.setOnClickListener(new DialogDismissListener(dialog, 4));
        dialog.show();
    }
    /**
     * Hides the status card and wires both buttons to DialogDismissListener; the two listeners
     * differ only by the codes 5 and 6.
     */
    public final void showClearDialog() {
        Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(R.layout.custom_internet_dialog);
        dialog.setCancelable(true);
        CardView statusLayout = dialog.findViewById(R.id.dialog_status);
        AppCompatButton btnOk = dialog.findViewById(R.id.btn_fine);
        AppCompatButton btnCancel = dialog.findViewById(R.id.btn_cancel);
        AppCompatTextView textViewContect = dialog.findViewById(R.id.text_content);
        statusLayout.setVisibility(View.GONE);
        btnOk.setText(getString(R.string.ok_text));
        String text = getString(R.string.clear_list_confirmation);
        textViewContect.setText(text);
        btnOk.setOnClickListener(new DialogDismissListener(dialog, 5));
        btnCancel.setOnClickListener(new DialogDismissListener(dialog, 6));
        dialog.show();
    }
    public final void loadNotifications() {
        // Descending id order puts the highest id at the top. Cursor position k becomes index k in
        // every parallel array.
        Cursor cursor = database.rawQuery("select * from " + tableName + " order by id desc ", null);
        String ismarkk;
        // With zero rows the empty view shows and the list is hidden. itemMemerList, ids and the
        // adapter keep whatever an earlier load left.
        if (cursor.getCount() == 0) {
            rl_empty.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            isListEmpty = 1;
        } else {
            isListEmpty = 0;
            rl_empty.setVisibility(View.GONE);
            itemMemerList = new ArrayList<>();
            ids = new int[cursor.getCount()];
            closeFlags = new int[cursor.getCount()];
            // Columns are read by name, so a missing column throws from getColumnIndexOrThrow
            // instead of reading a wrong field. Each value is prefixed with "", so a null text
            // column becomes the string "null".
            for (int k = 0; k < cursor.getCount(); k++) {
                cursor.moveToPosition(k);
                ids[k] = cursor.getInt(cursor
                        .getColumnIndexOrThrow("id"));
                closeFlags[k] = cursor.getInt(cursor
                        .getColumnIndexOrThrow("isclose"));
                HashMap<String, String> searchMemList = new HashMap<>();
                searchMemList.put("idd", "" + cursor.getInt(cursor
                        .getColumnIndexOrThrow("id")));
                searchMemList.put("title", "" + cursor.getString(cursor
                        .getColumnIndexOrThrow("title")));
                searchMemList.put("isclose", "" + cursor.getInt(cursor
                        .getColumnIndexOrThrow("isclose")));
                searchMemList.put("msgTime", "" + cursor.getString(cursor
                        .getColumnIndexOrThrow("time")));
                searchMemList.put("msgdate", "" + cursor.getString(cursor
                        .getColumnIndexOrThrow("date")));
                searchMemList.put("message", "" + cursor.getString(cursor
                        .getColumnIndexOrThrow("message")));
                searchMemList.put("bm", "" + cursor.getString(cursor
                        .getColumnIndexOrThrow("bm")));
                searchMemList.put("msgType", "" + cursor.getString(cursor
                        .getColumnIndexOrThrow("type")));
                searchMemList.put("ntype", "" + cursor.getString(cursor
                        .getColumnIndexOrThrow("ntype")));
                searchMemList.put("urll", "" + cursor.getString(cursor
                        .getColumnIndexOrThrow("url")));
                // Every row starts with ismarkk "0" regardless of its stored columns; isshow is
                // not read at all.
                ismarkk = "0";
                searchMemList.put("ismarkk", ismarkk);
                itemMemerList.add(searchMemList);
            }
            // A fresh adapter and all-false flags are built on each load, so a reload drops any
            // rows picked before it.
            selected = new boolean[itemMemerList.size()];
            adapter = new NotificationAdapter(NotificationList.this, this, itemMemerList, 0);
            listView.setAdapter(adapter);
        }
        cursor.close();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.noti_list);
        mInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        options = new AppPreferences(18, false);
        // Opened once here and used by every later query until onDestroy closes it.
        database = openOrCreateDatabase("myDB", NotificationList.MODE_PRIVATE, null);
        // id is AUTOINCREMENT, so a deleted row's id is not handed out again; isshow becomes 0
        // when an insert omits it.
        database.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + " (id integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
                "title VARCHAR," +
                "message VARCHAR," +
                "date VARCHAR," +
                "time VARCHAR," +
                "isclose INT(4)," +
                "isshow INT(4) default 0," +
                "type VARCHAR," +
                "bm VARCHAR," +
                "ntype VARCHAR," +
                "url VARCHAR" +
                ");");
        // notify_saved is keyed by uid and stores a notification id, title and message;
        // fieldPassword holds the column name "id".
        String tbName = "notify_saved", fieldUserName = "uid", fieldPassword = "id", fieldTitle = "title", fieldMessage = "message";
        database.execSQL("CREATE TABLE IF NOT EXISTS " + tbName + " (" + fieldUserName + " integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
                fieldPassword + " integer," + fieldTitle + " VARCHAR," + fieldMessage + " VARCHAR);");

        //---------------------------------------Toolbar setup--------------------------------------
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Notification");
        B(toolbar);
        t().E("Notification");
        // Both views must be bound before loadNotifications, which sets their visibility and the
        // list adapter.
        rl_empty = (RelativeLayout) findViewById(R.id.rl_empty);
        listView = (ListView) findViewById(R.id.listMessage);
        loadNotifications();
        // Bound here for onResume, which runs after onCreate and either fills or hides it.
        linearLayout = (LinearLayout) findViewById(R.id.adview);
        TextView textViewStatus = (TextView) findViewById(R.id.textStatus);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Kept because onOptionsItemSelected and onKeyDown toggle items through newMenu.findItem,
        // which relies on this having run first.
        newMenu = menu;
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.notily_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int i;
        switch (item.getItemId()) {
            // Enters selection mode for marking: unmarkAll and selectAll show, deleteAll and
            // unselectAll hide, and any earlier choice is wiped.
            case R.id.action_markAll:
                if (isListEmpty == 0) {
                    MenuItem menuDeleteAll = newMenu.findItem(R.id.action_deleteAll);
                    MenuItem menuUnmarkAll = newMenu.findItem(R.id.action_unmarkAll);
                    MenuItem menuSelectAll = newMenu.findItem(R.id.action_selectAll);
                    MenuItem menuUnSelectAll = newMenu.findItem(R.id.action_unselectAll);
                    menuDeleteAll.setVisible(false);
                    menuUnmarkAll.setVisible(true);
                    menuSelectAll.setVisible(true);
                    menuUnSelectAll.setVisible(false);
                    selectedIds = "";
                    selectionMode = true;
                    isSelectAll = false;
                    selected = new boolean[itemMemerList.size()];
                    for (i = 0; i < itemMemerList.size(); i++) {
                        selected[i] = false;
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.action_unmarkAll:
                // Nothing happens until selectedIds has at least one term. Select-all sends type 1
                // (multiple wording) and any other selection type 0, both with doingwithStatus 1
                // for mark/unmark.
                if (!selectedIds.equals("")) {
                    if (isSelectAll) {
                        showConfirmDialog(1, 1, selectedIds);
                    } else {
                        showConfirmDialog(0, 1, selectedIds);
                    }
                }
                break;
            case R.id.action_selectAll:
                MenuItem menuSelectAllNew = newMenu.findItem(R.id.action_selectAll);
                MenuItem menuUnSelectAllNew = newMenu.findItem(R.id.action_unselectAll);
                menuSelectAllNew.setVisible(false);
                menuUnSelectAllNew.setVisible(true);
                selectedIds = "";
                isSelectAll = true;
                selectionMode = true;
                selected = new boolean[itemMemerList.size()];
                for (i = 0; i < itemMemerList.size(); i++) {
                    selected[i] = true;
                }
                // One term per loaded row, for example ids {9, 4, 2} give " or id='9' or id='4' or
                // id='2'", always starting with " or ".
                for (i = 0; i < ids.length; i++) {
                    selectedIds += " or id='" + ids[i] + "'";
                }
                adapter.notifyDataSetChanged();
                break;
            // Selection mode stays on while every flag and the id string are cleared, so deleteAll
            // or unmarkAll does nothing until rows are picked again.
            case R.id.action_unselectAll:
                MenuItem menuSelectAllNew2 = newMenu.findItem(R.id.action_selectAll);
                MenuItem menuUnSelectAllNew2 = newMenu.findItem(R.id.action_unselectAll);
                menuSelectAllNew2.setVisible(true);
                menuUnSelectAllNew2.setVisible(false);
                selectedIds = "";
                isSelectAll = false;
                selectionMode = true;
                selected = new boolean[itemMemerList.size()];
                for (i = 0; i < itemMemerList.size(); i++) {
                    selected[i] = false;
                }
                adapter.notifyDataSetChanged();
                break;
            // The delete counterpart of markAll: the same reset, but deleteAll shows instead of
            // unmarkAll.
            case R.id.action_clearAll:
                if (isListEmpty == 0) {
                    MenuItem menuDeleteAll = newMenu.findItem(R.id.action_deleteAll);
                    MenuItem menuUnmarkAll2 = newMenu.findItem(R.id.action_unmarkAll);
                    MenuItem menuSelectAll2 = newMenu.findItem(R.id.action_selectAll);
                    MenuItem menuUnSelectAll2 = newMenu.findItem(R.id.action_unselectAll);
                    menuDeleteAll.setVisible(true);
                    menuUnmarkAll2.setVisible(false);
                    menuSelectAll2.setVisible(true);
                    menuUnSelectAll2.setVisible(false);
                    selectedIds = "";
                    selectionMode = true;
                    isSelectAll = false;
                    selected = new boolean[itemMemerList.size()];
                    for (i = 0; i < itemMemerList.size(); i++) {
                        selected[i] = false;
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.action_deleteAll:
                // Same gating as unmarkAll, but with doingwithStatus 0 so the dialog uses the
                // delete wording.
                if (!selectedIds.equals("")) {
                    if (isSelectAll) {
                        showConfirmDialog(1, 0, selectedIds);
                    } else {
                        showConfirmDialog(0, 0, selectedIds);
                    }
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Every handled item returns true; unknown ids fall through to the superclass.
        return true;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // In selection mode Back hides all four selection actions and resets every
                // selection field instead of leaving. Only Back outside selection mode calls
                // finish, and other keys go to the superclass.
                if (selectionMode) {
                    MenuItem menuDeleteAll = newMenu.findItem(R.id.action_deleteAll);
                    MenuItem menuUnmarkAll2 = newMenu.findItem(R.id.action_unmarkAll);
                    MenuItem menuSelectAll2 = newMenu.findItem(R.id.action_selectAll);
                    MenuItem menuUnSelectAll2 = newMenu.findItem(R.id.action_unselectAll);
                    menuDeleteAll.setVisible(false);
                    menuSelectAll2.setVisible(false);
                    menuUnSelectAll2.setVisible(false);
                    menuUnmarkAll2.setVisible(false);
                    selectedIds = "";
                    isSelectAll = false;
                    selectionMode = false;
                    selected = new boolean[itemMemerList.size()];
                    adapter.notifyDataSetChanged();
                } else {
                    finish();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public final void onDestroy() {
        // Closed before the superclass teardown; nothing in this activity queries the handle after
        // this point.
        database.close();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The shared banner from MainActivity gets c() here, and in onResume it gets d() and is
        // attached to this screen's container. With no shared banner, onResume hides that
        // container.
        M1.i secondaryBanner = MainActivity.secondaryBanner;
        if (secondaryBanner != null) {
            secondaryBanner.c();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        M1.i secondaryBanner = MainActivity.secondaryBanner;
        if (secondaryBanner != null) {
            secondaryBanner.d();
            MainActivity.attachBanner(linearLayout);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }
}
