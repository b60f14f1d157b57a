// Stand-in for the ads SDK's flag definitions: each flag has a name and a default value; a(...)
// keeps the application context the flags belong to.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class G7 {

    /** Load the app-open ad off the main thread. */
    public static final G7 za = new G7("app_open_background_load", Boolean.FALSE);
    /** Keep the overlay token once set. */
    public static final G7 Pa = new G7("overlay_token_locked", Boolean.FALSE);

    public static Context context;

    public final String name;
    public final Object defaultValue;

    public G7(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static void a(Context c) {
        if (context == null) {
            context = c.getApplicationContext();
        }
    }
}
