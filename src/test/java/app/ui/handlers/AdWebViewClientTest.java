/*
 * Tests AdWebViewClient in two kinds. Kind 2 routes a WebView ad's URL loads, gmsg messages and
 * load errors through an AdDelegate. Kind 3 handles a dead renderer for an lv bridge. setUp gives
 * the WebView a fixed height of 77 px and attaches a listener that records every AdEventListener
 * callback as a string in events. The tests therefore assert both the events and the height the
 * client leaves behind. The load helper calls shouldOverrideUrlLoading directly; a result of true
 * means the client consumed the URL instead of letting the WebView load it.
 */
package app.ui.handlers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.V4_2;
import com.google.android.gms.internal.ads.lv;
import com.google.android.gms.internal.ads.sz;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.support.AdDelegate;
import client.AdEventListener;

/** Kind 2 (a WebView ad's gmsg messages, clicks and errors) and kind 3 (renderer gone). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class AdWebViewClientTest {
    /**
     * Each entry is a callback name, followed by the error code where the callback gets one.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private WebView webView;
    private AdDelegate ad;
    private AdWebViewClient client;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new WebView(activity);
        // A width of -1 is MATCH_PARENT. The 77 px height is a marker: it only drops to 0 when the
        // client collapses the ad.
        webView.setLayoutParams(new ViewGroup.LayoutParams(-1, 77));
        ad = new AdDelegate(activity, webView, "https://ads.example/");
        ad.adListener = new AdEventListener() {
            public void onFailure(sz error) { events.add("failure " + error.code); }
            public void onFailureCode(int code) { events.add("code " + code); }
            public void onClicked() { events.add("clicked"); }
            public void onLeftApplication() { events.add("left"); }
            public void onResized() { events.add("resized"); }
        };
        client = new AdWebViewClient(ad, 2);
    }

    private boolean load(String url) {
        return client.shouldOverrideUrlLoading(webView, url);
    }

    private int height() {
        return webView.getLayoutParams().height;
    }

    @Test
    public void failuresReportTheirCodesAndOnlyMessagesCollapseTheAd() {
        // A load error with a null request and a null error reports failure code 1 and then
        // onFailureCode 0. The height stays 77, because errors do not collapse the ad.
        client.onReceivedError(webView, null, null);
        assertEquals(List.of("failure 1", "code 0"), events);
        assertEquals(77, height());
        // A script-load failure message is consumed and collapses the ad to height 0.
        assertTrue(load("gmsg://scriptLoadFailed"));
        assertEquals(0, height());
        // Restores the height and clears the events, so the next message's effects can be seen on
        // their own.
        webView.getLayoutParams().height = 77;
        events.clear();
        assertTrue(load("gmsg://noAdLoaded"));
        // noAdLoaded reports code 3 through both failure callbacks.
        assertEquals(List.of("failure 3", "code 3"), events);
        assertEquals(0, height());
    }

    @Test
    public void adPagesLoadOtherGmsgIsConsumedAndAdResizedSetsTheHeightInDp() {
        // A page under the ad's own base address returns false, so the WebView loads it itself.
        assertFalse(load("https://ads.example/page"));
        // An unknown gmsg message is consumed without firing any event.
        assertTrue(load("gmsg://track?x=1"));
        assertTrue(load("gmsg://adResized?height=50"));
        assertEquals(List.of("resized"), events);
        // The xhdpi qualifier gives a density of 2, so a height of 50 dp becomes 100 px.
        assertEquals(100, height());
        // A height that is not a number leaves the ad at 0 px.
        load("gmsg://adResized?height=tall");
        assertEquals(0, height());
    }

    @Test
    public void otherUrlsAreClickedAndOpenedThroughTheProcessor() {
        // The processor appends a query parameter, so the started intent shows whether the
        // processed URI was used.
        ad.urlProcessor = (uri, c, v, a) -> uri.buildUpon().appendQueryParameter("sig", "1").build();
        assertTrue(load("https://shop.example/item"));
        // An outside link counts as a click and then as leaving the application, in that order.
        assertEquals(List.of("clicked", "left"), events);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://shop.example/item?sig=1", opened.getDataString());
        // When the processor throws, the client falls back to opening the link unchanged.
        ad.urlProcessor = (uri, c, v, a) -> {
            throw new V4_2("no signals");
        };
        load("https://shop.example/other");
        assertEquals("https://shop.example/other", shadowOf(activity).getNextStartedActivity().getDataString());
        // With this setting, startActivity throws for intents that no activity handles. An unknown
        // scheme must still return true without that exception escaping.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(load("nosuchscheme://item"));
    }

    @Test
    public void rendererGoneReleasesOnlyItsOwnBridgeAndDestroysTheView() {
        RenderProcessGoneDetail detail = new RenderProcessGoneDetail() {
            public boolean didCrash() { return true; }
            public int rendererPriorityAtExit() { return 0; }
        };
        lv bridge = new lv(webView);
        AdWebViewClient gone = new AdWebViewClient(bridge, 3);
        WebView other = new WebView(activity);
        // Returning true tells the framework the app has dealt with the renderer's death, so the
        // app process is not killed. The other view is destroyed, but the bridge keeps webView.
        assertTrue(gone.onRenderProcessGone(other, detail));
        assertSame(webView, bridge.a());
        assertTrue(shadowOf(other).wasDestroyCalled());
        // Only the death of the bridge's own WebView clears what bridge.a() returns.
        assertTrue(gone.onRenderProcessGone(webView, detail));
        assertNull(bridge.a());
    }
}
