/*
 * Drives the push messaging service with data-message intents under Robolectric and checks, per
 * message kind, whether a row is stored in the noti_cal table of myDB, which notification is
 * posted under which id, and which activity stack or link a tap on it starts. send builds an
 * intent carrying every key the service reads, applies the test's edits and runs one start
 * command. rows, notifications and opens then read the results back. Each test gets a fresh
 * Robolectric application, so the counts cover only that test's messages.
 */
package com.soltenor.marriage.date.star.matching.gujarathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteException;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

/** Data messages through the messaging service: what is stored, what is posted, what it opens. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Delivers a message with every key; "key=value" replaces a value, a bare "key" drops it. */
    static void send(String type, String ntype, String title, String... changes) {
        // Every key starts filled, so a test names only its edits. bm is "Shown " plus the title
        // because the opened screen's title and the install link are expected to carry it, while
        // the notification's own title is the plain title.
        Intent intent = new Intent(app(), MyFirebaseMessagingService.class)
                .putExtra("from", "sender").putExtra("type", type).putExtra("ntype", ntype)
                .putExtra("title", title).putExtra("message", "Body of " + title)
                .putExtra("date", "1/2/2025").putExtra("time", "10:00").putExtra("bm", "Shown " + title)
                .putExtra("url", "").putExtra("pac", "com.example.other");
        for (String change : changes) {
            // The limit of 2 keeps any later "=" in the value: "pac=a=b" puts a=b under pac, while
            // "date" gives one part and so removes that key.
            String[] kv = change.split("=", 2);
            if (kv.length == 2) intent.putExtra(kv[0], kv[1]); else intent.removeExtra(kv[0]);
        }
        // Each message gets a new service controller: create, then one start command with flags 0
        // and start id 1 that carries the intent.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    static long rows() {
        try {
            // Opening creates an empty database when none exists. Until the table exists the count
            // query throws, which is read here as zero rows.
            return DatabaseUtils.queryNumEntries(app().openOrCreateDatabase("myDB", 0, null), "noti_cal");
        } catch (SQLiteException noTable) {
            return 0;
        }
    }

    /** The intents a notification starts, parents first. */
    static Intent[] opens(Notification n) {
        // getSavedIntents holds every intent the pending intent was built from, so a single entry
        // means one activity with no parents.
        return shadowOf(n.contentIntent).getSavedIntents();
    }

    /** The screen a stored message's notification opens, with the message's extras. */
    static Intent assertOpens(Notification n, Class<?> screen, String title, int idd) {
        Intent[] stack = opens(n);
        Intent last = stack[stack.length - 1];
        assertEquals(MainActivity.class.getName(), stack[0].getComponent().getClassName());
        assertEquals(screen.getName(), last.getComponent().getClassName());
        assertEquals("Shown " + title, last.getStringExtra("title"));
        assertEquals("Body of " + title, last.getStringExtra("message"));
        // The default of -1 makes a missing idd fail instead of reading as 0. Every caller passes
        // 1, the first message stored in its test.
        assertEquals(idd, last.getIntExtra("idd", -1));
        assertEquals("noti_via", last.getStringExtra("noti_via"));
        return last;
    }

    @Test
    public void shownImageMessageIsStoredAndOpensImageScreen() {
        send("shown", "bi", "A");
        assertEquals(1, rows());
        // A stored message is posted under id 1.
        Notification n = notifications().getNotification(1);
        assertEquals(R.layout.layout_custom_notification_bigpicture, n.bigContentView.getLayoutId());
        assertEquals("default", n.getChannelId());
        assertOpens(n, NotificationImageActivity.class, "A", 1);
    }

    @Test
    public void normalTextMessageIsStoredAndOpensTextScreen() {
        send("normal", "bt", "B");
        assertEquals(1, rows());
        Notification n = notifications().getNotification(1);
        // EXTRA_TEMPLATE holds the style's class name, so this checks for the decorated custom
        // view style.
        assertEquals(Notification.DecoratedCustomViewStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
        assertOpens(n, NotificationTextActivity.class, "B", 1);
    }

    @Test
    public void homeMessageIsOnlyShownAndOpensMainActivity() {
        send("home", "bt", "C");
        assertEquals(0, rows());
        // An unstored home message is posted under id 0 and opens only MainActivity, with no
        // parent stack.
        Notification n = notifications().getNotification(0);
        assertEquals(R.layout.layout_custom_notification, n.contentView.getLayoutId());
        Intent[] stack = opens(n);
        assertEquals(1, stack.length);
        assertEquals(MainActivity.class.getName(), stack[0].getComponent().getClassName());
    }

    @Test
    public void installAndPromotionOfAMissingAppPostTheLink() {
        send("install", "xx", "D");
        // E names this app's own package, which is installed, so only D and F post. A count of 2
        // also shows that D and F did not share an id.
        send("promotion", "bt", "E", "pac=" + app().getPackageName());
        send("promotion", "bi", "F");
        assertEquals(2, notifications().size());
        for (Notification n : notifications().getAllNotifications()) {
            Intent view = opens(n)[0];
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            // The link is the bm value ("Shown D"), not the empty url, while the notification's
            // title is the plain title.
            assertEquals("Shown " + n.extras.getString(Notification.EXTRA_TITLE), view.getDataString());
            assertTrue(shadowOf(n.contentIntent).isImmutable());
        }
        assertEquals(0, rows());
    }

    @Test
    public void switchedOffMessageIsStoredButNotShown() {
        // commit writes at once, so the service reads the switch as off.
        app().getSharedPreferences("pref", 0).edit().putBoolean("notiS_onoff", false).commit();
        send("shown", "bt", "G");
        assertEquals(1, rows());
        assertEquals(0, notifications().size());
    }

    @Test
    public void repeatIsSkippedEvenWhenTheFirstShowedNothing() {
        send("shown", "other", "H");
        // This H has the same values as the first H except ntype. The first H was stored but
        // showed nothing, and this one still counts as a repeat.
        send("shown", "bt", "H");
        assertEquals(1, rows());
        assertEquals(0, notifications().size());
        send("shown", "bt", "I");
        assertEquals(2, rows());
        assertEquals(1, notifications().size());
    }

    @Test
    public void messageMissingAKeyIsDroppedWithoutCountingAsSeen() {
        // The date key is dropped here. The later full J still posts, so the dropped message was
        // not remembered as seen.
        send("shown", "bt", "J", "date");
        assertEquals(0, rows());
        assertEquals(0, notifications().size());
        send("shown", "bt", "J");
        assertEquals(1, notifications().size());
    }

    @Test
    public void newTokenIsSaved() {
        // ACTION_NEW_TOKEN routes the intent to the service's new-token handling, with the token
        // in the "token" extra.
        Intent intent = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "tok-1");
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        assertEquals("tok-1", app().getSharedPreferences("pref", 0).getString("token", null));
    }
}
