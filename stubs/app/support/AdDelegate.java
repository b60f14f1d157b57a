// Stand-in for the ads library's WebView-backed ad: its listener, its click-URL processor, the URL
// prefix of its own pages, and the view whose height follows the ad's resize messages.
package app.support;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import client.AdEventListener;
import client.UrlProcessor;

public class AdDelegate {
    public final Context context;
    public final View adView;
    private final String adUrlPrefix;
    public AdEventListener adListener;
    public UrlProcessor urlProcessor;

    public AdDelegate(Context context, View adView, String adUrlPrefix) {
        this.context = context;
        this.adView = adView;
        this.adUrlPrefix = adUrlPrefix;
    }

    /** URLs starting with this load in the ad's WebView itself. */
    public String getAdUrlPrefix() {
        return adUrlPrefix;
    }

    /** Sets the ad view's height, in pixels. */
    public void onHeightUpdate(int height) {
        ViewGroup.LayoutParams params = adView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        params.height = height;
        adView.setLayoutParams(params);
    }
}
