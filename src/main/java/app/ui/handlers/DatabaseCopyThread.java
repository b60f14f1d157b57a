/*
 * Worker thread that MainActivity starts on the first run of a version. It copies the bundled
 * database and records the version's db_move flag on success. It then opens the database into
 * DatabaseHelper's static field and finally messages the CodecMessageHandler, whose looper handles
 * the outcome.
 */
package app.ui.handlers;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import com.soltenor.marriage.date.star.matching.gujarathi.MainActivity;

import java.io.IOException;

/**
 * Runs the database step off the UI thread, then signals the handler with empty message 0.
 */
public final class DatabaseCopyThread extends Thread {
    public final Handler handler;
    public final MainActivity activity;

    public DatabaseCopyThread(MainActivity activity, CodecMessageHandler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void run() {
        System.out.println("database_copy_thread starts");
        MainActivity mainActivity = this.activity;
        // Building the copier builds the DatabaseHelper, and that supplies the path that both
        // copy() and the openDatabase call below rely on.
        DatabaseCopier dbOp = new DatabaseCopier(mainActivity);

        try {
            dbOp.copy();
            // The version-specific "db_move" flag is recorded only when copy() completes without
            // IOException.
            mainActivity.preferences.putInt(1, mainActivity, "db_move" + AppUtils.getVersionCode(mainActivity));

        } catch (IOException e) {
            // A failed copy is only logged; the flag stays unset, so MainActivity starts this
            // thread again the next time it is created.
            e.printStackTrace();
        }

        DatabaseHelper dbHelper = dbOp.helper;
        // Reopens vivaha.db, creating it if missing, into the static openDatabase. This runs after
        // either outcome above.
        DatabaseHelper.openDatabase = SQLiteDatabase.openDatabase(DatabaseHelper.databasePath + "vivaha.db", null, SQLiteDatabase.CREATE_IF_NECESSARY);
        // The helper is closed, opened for reading and closed again, so its own connection ends
        // released while the static openDatabase handle stays open.
        dbHelper.close();
        dbHelper.getReadableDatabase();
        dbHelper.close();

        System.out.println("database_copy_thread ends");
        // Sent after both success and IOException.
        this.handler.sendEmptyMessage(0);
    }
}
