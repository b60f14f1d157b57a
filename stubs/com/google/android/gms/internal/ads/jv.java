// Stand-in for the ads measurement library's ad-session bridge: it reaches its WebView through b.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public abstract class jv {
    /** Holds the session's WebView; a holder of null means the bridge is gone. */
    public sv b;

    /** The WebView this session talks to, or null once the bridge was released. */
    public final WebView a() {
        return b.get();
    }
}
