/*
 * Keeps every link inside the same WebView by loading the URL there and reporting it as handled.
 */
package app.ui.handlers;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class LinkWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
