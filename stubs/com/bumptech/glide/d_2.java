// Stand-in for the split-install library's manager factory.
package com.bumptech.glide;

import android.content.Context;

public class d_2 {
    /** The split-install manager of the app the context belongs to. */
    public static C3.c_2 f(Context context) {
        return new C3.c_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
