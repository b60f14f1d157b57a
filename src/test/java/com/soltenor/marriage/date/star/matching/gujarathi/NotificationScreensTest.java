/*
 * Checks the message screens that a tapped push notification opens. Each screen is built from the
 * last intent in the stack of the notification that PushMessageTest posts, so the title and body
 * come from that helper's message. The text and image screens load the body into a WebView, hide
 * their progress bar once the page has finished, share or copy a fixed text, and send Back to
 * MainActivity. Link taps inside the WebView are routed three ways, and the tests check both
 * screens in turn. Every test runs with no active network, so no ad loads.
 */
package com.soltenor.marriage.date.star.matching.gujarathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.net.ConnectivityManager;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The message screens as a tapped notification opens them (offline, so no ad is loaded). */
@RunWith(RobolectricTestRunner.class)
public class NotificationScreensTest {

    @Before
    public void offline() {
        // A null active network makes the device look offline for each test.
        shadowOf((ConnectivityManager) PushMessageTest.app().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    /** The screen intent of the notification that a "shown" message posts. */
    static Intent tapped(String ntype) {
        // The "shown" message posts notification id 1; the screen intent sits last in the intent
        // stack it would open.
        PushMessageTest.send("shown", ntype, "K");
        Intent[] stack = PushMessageTest.opens(PushMessageTest.notifications().getNotification(1));
        return stack[stack.length - 1];
    }

    static NotificationTextActivity textScreen() {
        return Robolectric.buildActivity(NotificationTextActivity.class, tapped("bt")).setup().get();
    }

    static void assertBackGoesHome(Activity screen) {
        // Back must start MainActivity and finish the message screen, whatever opened it.
        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void textScreenShowsTheMessageSharesAndGoesHomeOnBack() {
        NotificationTextActivity screen = textScreen();
        assertEquals("Shown K", ((TextView) screen.findViewById(R.id.titleTextview)).getText().toString());
        ShadowWebView web = shadowOf(screen.web);
        // The body arrives as page data with a base URL, not as a URL load. Calling onPageFinished
        // by hand stands for the page completing, which hides the progress bar.
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("Body of K"));
        web.getWebViewClient().onPageFinished(screen.web, "");
        assertEquals(View.GONE, screen.progressBar.getVisibility());

        screen.fab.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent: its subject is the title and its text is the
        // fixed share string, not the message body.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Shown K", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(screen.getString(R.string.text_share), share.getStringExtra(Intent.EXTRA_TEXT));
        assertBackGoesHome(screen);
    }

    @Test
    public void imageScreenShowsThePlaceholderAndLoadsLinkMessages() {
        Intent intent = tapped("bi");
        NotificationImageActivity screen = Robolectric.buildActivity(NotificationImageActivity.class, intent).setup().get();
        assertEquals("Shown K", ((TextView) screen.findViewById(R.id.titleTxt)).getText().toString());
        assertTrue(shadowOf(screen.webView).getLastLoadDataWithBaseURL().data.contains("Body of K"));
        // This message has no image, so the image view shows the zphoto placeholder.
        assertEquals(R.drawable.zphoto, shadowOf(screen.im.getDrawable()).getCreatedFromResId());
        shadowOf(screen.webView).getWebViewClient().onPageFinished(screen.webView, "");
        assertEquals(View.GONE, screen.pb.getVisibility());
        assertBackGoesHome(screen);

        // The same intent, with a link as its message, makes the screen load that URL directly
        // instead of HTML data.
        intent.putExtra("message", "https://example.com/page");
        screen = Robolectric.buildActivity(NotificationImageActivity.class, intent).setup().get();
        assertEquals("https://example.com/page", shadowOf(screen.webView).getLastLoadedUrl());
    }

    /** Opens the popup and picks its item at index; returns the title it had. */
    static String pick(NotificationTextActivity screen, int index) {
        // Each call presses actionButton, so a new popup is read. Its listener is invoked directly
        // with the chosen item, and index 1 is the favourite toggle.
        screen.actionButton.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem item = popup.getMenu().getItem(index);
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
        return item.getTitle().toString();
    }

    static long saved(NotificationTextActivity screen) {
        // Counts favourite rows with this exact title and message, so 1 means saved once and 0
        // means removed.
        return DatabaseUtils.queryNumEntries(screen.db, "notify_saved", "title = ? and message = ?",
                new String[]{"Shown K", "Body of K"});
    }

    @Test
    public void popupTogglesTheFavouriteAndCopiesTheShareText() {
        NotificationTextActivity screen = textScreen();
        // Adding confirms with a dialog, while removing only shows a toast; the item's title flips
        // between calls.
        assertEquals("Add Favourite", pick(screen, 1));
        assertEquals(1, saved(screen));
        assertEquals(screen.getString(R.string.text_done),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        assertEquals("Remove Favourite", pick(screen, 1));
        assertEquals(0, saved(screen));
        assertEquals(screen.getString(R.string.text_remove), ShadowToast.getTextOfLatestToast());

        // Index 0 copies the fixed share text to the clipboard and shows the copied toast.
        pick(screen, 0);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(screen.getString(R.string.text_share), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(screen.getString(R.string.msg_copied), ShadowToast.getTextOfLatestToast());
    }

    /** Site links stay in the page, store links open a browsable view, others a custom tab. */
    static void assertLinkRouting(Activity screen, WebView web) {
        ShadowWebView shadow = shadowOf(web);
        String site = "https://www.regionalcalendars.in/page";
        // The site's own pages return true and load in the same WebView.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, site));
        assertEquals(site, shadow.getLastLoadedUrl());

        String store = "https://play.google.com/store/apps/details?id=x";
        // Store links start an ACTION_VIEW intent in the browsable category carrying the same URL.
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, store);
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals(store, view.getDataString());

        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/");
        Intent tab = shadowOf(screen).getNextStartedActivity();
        assertEquals("https://example.com/", tab.getDataString());
        // Any other link opens in a custom tab; the session extra marks the intent as a custom-tab
        // launch.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
    }

    @Test
    public void linksAreRoutedOnBothScreens() {
        Intent intent = tapped("bi");
        // One "bi" intent builds both screens, so the routing is checked on each screen's own
        // WebView client.
        NotificationTextActivity text = Robolectric.buildActivity(NotificationTextActivity.class, intent).setup().get();
        assertLinkRouting(text, text.web);
        NotificationImageActivity image = Robolectric.buildActivity(NotificationImageActivity.class, intent).setup().get();
        assertLinkRouting(image, image.webView);
    }
}
