// Stand-in for the ads SDK's flag definitions: each flag has a default value.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class G7 {

    /** Load the app-open ad off the main thread. */
    public static final G7 za = new G7(Boolean.FALSE);
    /** Keep the overlay token once set. */
    public static final G7 Pa = new G7(Boolean.FALSE);

    public final Object defaultValue;

    public G7(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** Readies the flags for the app; flags here are held in memory and need no context. */
    public static void a(Context c) {
    }
}
