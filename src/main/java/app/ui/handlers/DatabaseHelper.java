package app.ui.handlers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/*************************************************************
 * Database connection class for managing the database.       *
 *************************************************************/

public final class DatabaseHelper extends SQLiteOpenHelper {

    // Database file path
    public static String databasePath = "";

    public static SQLiteDatabase openDatabase;

    // Context the helper was created with
    public final Context context;

    // Constructor to create database
    public DatabaseHelper(Context context) {
        // Opens "vivaha.db" at schema version 1. onCreate and onUpgrade are empty, so this helper
        // never creates or migrates tables itself.
        super(context, "vivaha.db", null, 1);
        // The path is static, so every construction overwrites it, for example with dataDir
        // followed by "/databases/".
        databasePath = context.getApplicationInfo().dataDir + "/databases/";
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    // Close database
    @Override
    public synchronized void close() {
        // Closes the shared static connection before the helper's own one. A later use of
        // openDatabase then needs a fresh open.
        if (openDatabase != null) openDatabase.close();
        super.close();
    }
}
