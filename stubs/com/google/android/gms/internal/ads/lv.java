// Stand-in for the ads measurement library's bridge of an HTML ad session bound to one WebView.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public class lv extends jv {
    public lv(WebView webView) {
        b = new sv(webView);
    }
}
