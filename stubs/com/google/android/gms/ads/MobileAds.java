// Stand-in for the ads library's entry point: initialising marks the library ready and tells the
// listener on the main looper. No network traffic.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static boolean initialized;

    public static void a(Context context, final InitializationListener listener) {
        if (context == null) {
            throw new NullPointerException("Context cannot be null.");
        }
        initialized = true;
        if (listener != null) {
            M1.i.answer(new Runnable() {
                @Override
                public void run() {
                    listener.initialize();
                }
            });
        }
    }
}
