// Stand-in for the ads library's entry point: initialising tells the listener on the main looper
// that the library is ready. No network traffic.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Only tells the listener; no adapters are initialised, unlike MobileAds.initialize.
     */
    public static void a(Context context, final InitializationListener listener) {
        if (context == null) {
            throw new NullPointerException("Context cannot be null.");
        }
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
