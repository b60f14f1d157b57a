/*
 * Thin wrapper over SharedPreferences. Each call looks the "pref" file up again from the Context
 * it is given, so nothing is cached across calls apart from the last editor used.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings in the SharedPreferences file "pref". The constructors'
 * arguments change nothing: every value is kept there.
 */
public final class AppPreferences {
    /**
     * Holds the editor from the most recent put; each put replaces it.
     */
    public Object editor;

    public AppPreferences(int kind) {
    }

    public AppPreferences(int kind, boolean unused) {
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
        // commit writes synchronously, so a read made right after a put sees the new value.
        edit.putString(key, value).commit();
    }

    public void putInt(int value, Context context, String key) {
        SharedPreferences.Editor edit = prefs(context).edit();
        editor = edit;
        edit.putInt(key, value).commit();
    }
}
