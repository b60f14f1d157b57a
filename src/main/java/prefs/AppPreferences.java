package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings in the SharedPreferences file "pref". The int passed to the
 * constructors only tags the caller; it does not change where values are kept.
 */
public final class AppPreferences {
    public final int kind;
    public Object editor;

    public AppPreferences(int kind) {
        this(kind, false);
    }

    public AppPreferences(int kind, boolean unused) {
        this.kind = kind;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("pref", Context.MODE_PRIVATE);
    }

    /** Returns "" when the key was never stored. */
    public String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public void putString(Context context, String key, String value) {
        SharedPreferences.Editor edit = prefs(context).edit();
        editor = edit;
        edit.putString(key, value).commit();
    }

    public void putInt(int value, Context context, String key) {
        SharedPreferences.Editor edit = prefs(context).edit();
        editor = edit;
        edit.putInt(key, value).commit();
    }
}
