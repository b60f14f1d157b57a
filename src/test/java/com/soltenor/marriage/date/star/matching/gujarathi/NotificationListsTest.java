/*
 * Exercises the two notification list screens against tables created directly in the app's "myDB"
 * database: noti_cal for received notices and notify_saved for favourites. Each test inserts rows,
 * starts a screen, then acts on it through row taps, checkbox taps, options-menu items and
 * confirmation dialogs. Results are checked both in the database and in the rendered rows. The
 * helpers always idle the main looper after an action, so list refreshes and dialogs have run
 * before anything is read. Selection mode is the shared state these tests follow: menu items enter
 * it, and back, save or delete leave it.
 */
package com.soltenor.marriage.date.star.matching.gujarathi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NotificationListsTest {
    /**
     * Background colour of a row whose notice has not been opened yet; opened rows turn white.
     */
    private static final int UNREAD = Color.parseColor("#B2DFDB");
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        // IF NOT EXISTS lets setUp run whether or not the tables are already in myDB; the columns
        // follow what the screens read and write.
        db = RuntimeEnvironment.getApplication().openOrCreateDatabase("myDB", 0, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,"
                + "message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,"
                + "bm VARCHAR,ntype VARCHAR,url VARCHAR);");
        db.execSQL("CREATE TABLE IF NOT EXISTS notify_saved (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,"
                + "id integer,title VARCHAR,message VARCHAR);");
    }

    private void notice(String bm) {
        // The title column is always "t"; the list shows the bm value as the row title, and bm
        // plus " text" as the message. Type is "shown", ntype "bt" and isclose 0, so every notice
        // starts unread.
        db.execSQL("INSERT INTO noti_cal(title,message,date,time,isclose,type,bm,ntype,url) values (?,?,?,?,0,?,?,?,?)",
                new Object[]{"t", bm + " text", "01-02-2024", "10:30", "shown", bm, "bt", ""});
    }

    private String column(String sql) {
        // The inner query must name its column v. group_concat returns null when it has no rows.
        return DatabaseUtils.stringForQuery(db, "select group_concat(v, ',') from (" + sql + ")", null);
    }

    private static View row(ListView list, int position) {
        // Idles first so that any pending adapter refresh has laid out its rows. The position
        // counts visible children, which covers every row in these short lists.
        shadowOf(getMainLooper()).idle();
        return list.getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void menu(Activity activity, Menu menu, int id) {
        // Fails unless the item is visible in the current mode, so each call also checks that the
        // menu matches the selection state.
        assertTrue(menu.findItem(id).isVisible());
        activity.onOptionsItemSelected(menu.findItem(id));
        shadowOf(getMainLooper()).idle();
    }

    /** Checks the latest dialog's message and presses its confirm button. */
    private static void confirm(int messageId, int textId, int buttonId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Matches the dialog's text against the string resource before clicking, then checks that
        // the click closed the dialog.
        assertEquals(dialog.getContext().getString(messageId), ((TextView) dialog.findViewById(textId)).getText().toString());
        dialog.findViewById(buttonId).performClick();
        assertFalse(dialog.isShowing());
    }

    private static <T extends Activity> T start(Class<T> screen) {
        // The idle lets the list load queued during setup fill its rows before the test reads
        // them.
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static void back(Activity activity) {
        // Sends the back key straight to onKeyDown, so whatever the screen does with that key
        // runs, not the default back handling.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void listShowsNewestFirstAndTappingOpensTheMessageAndMarksItRead() {
        notice("Older");
        notice("Newer");
        NotificationList list = start(NotificationList.class);
        View first = row(list.listView, 0);
        // Rows come newest first by id, and the number view is the position counted from 1.
        assertEquals("1", text(first, R.id.number));
        assertEquals("Newer", text(first, R.id.title));
        assertEquals("10:30", text(first, R.id.time));
        assertEquals("01-02-2024", text(first, R.id.date));
        assertEquals("Older", text(row(list.listView, 1), R.id.title));
        assertEquals(UNREAD, ((ColorDrawable) first.getBackground()).getColor());

        first.performClick();
        // Only the tapped newest row has isclose set to 1; ordered by id descending, that gives
        // "1,0".
        assertEquals("1,0", column("select isclose v from noti_cal order by id desc"));
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(NotificationTextActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Newer", opened.getStringExtra("title"));
        assertEquals("Newer text", opened.getStringExtra("message"));
        // The row redraws white at once while the older row keeps the unread colour.
        assertEquals(Color.WHITE, ((ColorDrawable) row(list.listView, 0).getBackground()).getColor());
        assertEquals(UNREAD, ((ColorDrawable) row(list.listView, 1).getBackground()).getColor());
    }

    @Test
    public void twoSelectedRowsAreSavedOnceThenDeleted() {
        notice("A");
        notice("B");
        notice("C");
        NotificationList list = start(NotificationList.class);
        // action_markAll enters selection mode, which shows a checkbox on each row.
        menu(list, list.newMenu, R.id.action_markAll);
        assertEquals(View.VISIBLE, row(list.listView, 0).findViewById(R.id.chbox).getVisibility());
        // A row tap and a checkbox tap both select a row; here the newest two, C and B, are
        // selected.
        row(list.listView, 0).performClick();
        row(list.listView, 1).findViewById(R.id.chbox).performClick();
        menu(list, list.newMenu, R.id.action_unmarkAll);
        confirm(R.string.msg_mark_unmark, R.id.text_content, R.id.btn_fine);
        // Saving copies the selected rows into notify_saved, then a second dialog offers to clear
        // the list and selection mode ends.
        assertEquals("B,C", column("select title v from notify_saved order by title"));
        assertEquals(list.getString(R.string.clear_list_confirmation),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_content)).getText().toString());
        assertFalse(list.selectionMode);

        // Saving everything again adds only the row not saved yet.
        menu(list, list.newMenu, R.id.action_markAll);
        menu(list, list.newMenu, R.id.action_selectAll);
        menu(list, list.newMenu, R.id.action_unmarkAll);
        confirm(R.string.msg_mark_unmark_multiple, R.id.text_content, R.id.btn_fine);
        // The second save, with all three rows selected, adds only A; B and C are not saved a
        // second time.
        assertEquals("A,B,C", column("select title v from notify_saved order by title"));

        menu(list, list.newMenu, R.id.action_clearAll);
        // The checkbox on row 0 and a tap on row 2 select C and A, so deleting them leaves B as
        // the only row.
        row(list.listView, 0).findViewById(R.id.chbox).performClick();
        row(list.listView, 2).performClick();
        menu(list, list.newMenu, R.id.action_deleteAll);
        confirm(R.string.msg_delete_single_noti, R.id.text_content, R.id.btn_fine);
        assertEquals("B", column("select bm v from noti_cal"));
        assertEquals(1, list.listView.getAdapter().getCount());
        assertEquals("B", text(row(list.listView, 0), R.id.title));
    }

    @Test
    public void selectAllThenDeleteAllEmptiesTheListAndBackLeavesSelectionFirst() {
        notice("A");
        notice("B");
        NotificationList list = start(NotificationList.class);
        menu(list, list.newMenu, R.id.action_clearAll);
        // The first back only leaves selection mode; the screen keeps running and the checkboxes
        // hide.
        back(list);
        assertFalse(list.selectionMode);
        assertFalse(list.isFinishing());
        assertEquals(View.GONE, row(list.listView, 0).findViewById(R.id.chbox).getVisibility());

        menu(list, list.newMenu, R.id.action_clearAll);
        menu(list, list.newMenu, R.id.action_selectAll);
        // Select all checks every row's checkbox, including ones the user never touched.
        assertTrue(((CheckBox) row(list.listView, 1).findViewById(R.id.chbox)).isChecked());
        menu(list, list.newMenu, R.id.action_deleteAll);
        confirm(R.string.msg_delete_multiple_noti, R.id.text_content, R.id.btn_fine);
        assertEquals("0", DatabaseUtils.stringForQuery(db, "select count(*) from noti_cal", null));
        // With no rows left, the empty-state view replaces the list.
        assertEquals(View.VISIBLE, list.rl_empty.getVisibility());
        assertEquals(View.GONE, list.listView.getVisibility());
        back(list);
        // Outside selection mode, back finishes the screen.
        assertTrue(list.isFinishing());
    }

    @Test
    public void favouritesOpenReloadOnReturnAndDeleteSelectedThenAll() {
        String[] titles = {"One", "Two", "Three"};
        for (int i = 0; i < titles.length; i++) {
            // The three saved rows get ids 1 to 3, so "Three" is the newest.
            db.execSQL("INSERT INTO notify_saved(id,title,message) values (?,?,?)", new Object[]{i + 1, titles[i], titles[i] + " text"});
        }
        SavedNotification saved = start(SavedNotification.class);
        View first = row(saved.listView, 0);
        assertEquals("Three", text(first, R.id.title));
        // The container view stays hidden while the screen is not in selection mode.
        assertEquals(View.GONE, first.findViewById(R.id.container).getVisibility());

        first.performClick();
        ShadowActivity.IntentForResult opened = shadowOf(saved).getNextStartedActivityForResult();
        // The message screen opens for a result with request code 100. Deleting the row before
        // sending back RESULT_OK shows that the list is read again from the table, since "Two" is
        // now the first row.
        assertEquals(100, opened.requestCode);
        assertEquals(NotificationTextActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals("Three text", opened.intent.getStringExtra("message"));
        db.execSQL("delete from notify_saved where title = ?", new Object[]{"Three"});
        shadowOf(saved).receiveResult(opened.intent, Activity.RESULT_OK, null);
        assertEquals("Two", text(row(saved.listView, 0), R.id.title));

        menu(saved, saved.menu, R.id.action_favourite);
        // Entering selection mode through this item renames it to "Remove Favourite".
        assertEquals("Remove Favourite", saved.menu.findItem(R.id.action_favourite).getTitle().toString());
        row(saved.listView, 0).performClick();
        menu(saved, saved.menu, R.id.action_delete);
        confirm(R.string.text_delete_selected_message, R.id.message, R.id.ok);
        // Only the selected "Two" is deleted, and the screen leaves selection mode afterwards.
        assertEquals("One", column("select title v from notify_saved"));
        assertFalse(saved.selectionMode);

        menu(saved, saved.menu, R.id.action_favourite);
        menu(saved, saved.menu, R.id.action_select_all);
        menu(saved, saved.menu, R.id.action_delete);
        // With every row selected, the dialog uses the delete-all text instead of the
        // delete-selected text.
        confirm(R.string.text_delete_all_message, R.id.message, R.id.ok);
        assertEquals(View.VISIBLE, saved.rl_no_data.getVisibility());
        back(saved);
        assertTrue(saved.isFinishing());
    }
}
