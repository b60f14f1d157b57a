// Stand-in for the ads measurement library's weak holder of an ad session's WebView.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class sv extends WeakReference<WebView> {
    public sv(WebView webView) {
        super(webView);
    }
}
