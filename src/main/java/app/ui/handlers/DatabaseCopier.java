/*
 * Copies the database shipped in the APK assets to the folder DatabaseHelper opens it from. The
 * constructor builds the helper, and copy() then creates the target folder if needed and streams
 * the asset into it in 8 KiB chunks.
 */
package app.ui.handlers;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * First-run step of DatabaseCopyThread: puts the bundled vivaha.db where DatabaseHelper opens it.
 */
public final class DatabaseCopier {
    /** The DatabaseHelper for vivaha.db; building it sets DatabaseHelper.databasePath. */
    public final DatabaseHelper helper;

    public DatabaseCopier(Context context) {
        this.helper = new DatabaseHelper(context);
    }

    /**
     * Copies assets/vivaha.db over DatabaseHelper.databasePath + "vivaha.db", making the folder
     * first. Any failure, a missing asset included, is an IOException.
     */
    public final void copy() throws IOException {
        File folder = new File(DatabaseHelper.databasePath);
        // mkdirs returns false when it made nothing, so isDirectory is tested first; an existing
        // folder is not taken as a failure.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot make " + folder);
        }
        Context context = helper.context;
        // try-with-resources closes both streams even when a read or write throws, and
        // FileOutputStream truncates any file already at that path.
        try (InputStream in = context.getAssets().open("vivaha.db");
             OutputStream out = new FileOutputStream(DatabaseHelper.databasePath + "vivaha.db")) {
            byte[] buffer = new byte[8192];
            int read;
            // Only the bytes just read are written, so the last partial chunk adds no stale bytes;
            // a 20000-byte asset goes out as 8192, 8192 and 3616.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
