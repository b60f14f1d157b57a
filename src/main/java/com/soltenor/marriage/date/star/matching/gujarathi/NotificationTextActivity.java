/*
 * Shows one notification, passed in through the intent extras "title", "message" and "noti_via",
 * in a WebView and lets the user keep it as a favourite in the notify_saved table of the "myDB"
 * database. onCreate builds the page, wires the click handlers and requests ads only when the
 * network is up. A popup menu from showPopup reads notify_saved to label its favourite item, and E
 * then adds or deletes the matching row. The database handle opened in onCreate is used by E and
 * showPopup and is closed in onDestroy.
 */
package com.soltenor.marriage.date.star.matching.gujarathi;

import prefs.AppPreferences;

import app.ui.handlers.LongClickListener;
import app.ui.handlers.AdWebViewClient;
import app.ui.handlers.NotificationTextClickListener;
import app.ui.handlers.AppUtils;
import app.ui.handlers.AdContainerSwitcher;
import app.ui.handlers.AdSlotBinder;
import app.ui.handlers.DialogDismissListener;
import app.ui.handlers.BackPressCallback;
import app.ui.handlers.DialogClickListener;

import M1.e_2;
import M1.f_2;
import M1.g_2;

import R0.h_2;

import Y1.a_2;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import h.i;

import h0.z_2;

import n.k_2;
import n.t_2;
import n.u_2;

import o.H0_2;

public class NotificationTextActivity extends i implements H0_2
{
    /**
     * Opened in onCreate and closed in onDestroy; every query in this class runs between the two.
     */
    public SQLiteDatabase db;
    public WebView web;
    public FloatingActionButton fab;
    public AppCompatButton actionButton;
    public ProgressBar progressBar;
    /**
     * Read from the intent extras and used as the lookup key, together with displayTitle, for rows
     * in notify_saved.
     */
    public String title, message;
    public String displayTitle = "";
    /**
     * Name of the table created in onCreate.
     */
    public final String tableName = "noti_cal";
    /**
     * Set from the "noti_via" extra; only the exact value "noti_via" makes this screen build its
     * own banner.
     */
    public String notiVia = "";

    public LinearLayout adContainer;
    public TextView adTextView;
    public a_2 interstitialAd;
    /**
     * Stays null unless onCreate took the "noti_via" branch, so the lifecycle methods check it
     * before every call.
     */
    public g_2 adView = null;

    @Override
    public final void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_notification_text);
        db = openOrCreateDatabase("myDB", MODE_PRIVATE, null);
        // CREATE TABLE IF NOT EXISTS leaves existing rows untouched, so this can run on every
        // launch.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + " (" + "id integer NOT NULL PRIMARY KEY AUTOINCREMENT," + "title VARCHAR," + "message VARCHAR," + "date VARCHAR," + "time VARCHAR," + "isclose INT(4)," + "isshow INT(4) default 0," + "type VARCHAR," + "bm VARCHAR," + "ntype VARCHAR," + "url VARCHAR" + ");");
        // The same statement runs in SavedNotification, so notify_saved has one schema whichever
        // screen opens first.
        db.execSQL("CREATE TABLE IF NOT EXISTS notify_saved (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer,title VARCHAR,message VARCHAR);");
        web = (WebView) findViewById(R.id.WebView1);
        NestedScrollView scroll = (NestedScrollView) findViewById(R.id.scroll);
        actionButton = (AppCompatButton) findViewById(R.id.img_first);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Without extras, title and message stay null and displayTitle stays empty.
        Bundle localExtras = getIntent().getExtras();
        if (localExtras != null)
        {
            this.title = localExtras.getString("title");
            this.message = localExtras.getString("message");
            notiVia = localExtras.getString("noti_via");
            displayTitle = title;
        }
        fab = (FloatingActionButton) findViewById(R.id.fab);
        web.setOnLongClickListener(new LongClickListener(1));
        actionButton.setOnClickListener(new NotificationTextClickListener(this, 0));

        ((TextView) findViewById(R.id.titleTextview)).setText(displayTitle);

        //----  for clear cache
        web.clearHistory();
        web.clearFormData();
        web.clearCache(true);
        WebSettings settings = web.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);

        final String mimetype = "text/html";
        final String encoding = "utf-8";
        // The message is pasted into the markup as is, so any HTML it contains is rendered.
        final String html = "<!DOCTYPE html> <html><head> </head> <body ><br>" + message + "<br></body></html>";
        if ((message != null) && message.length() > 4 && message.substring(0, 4).equals("http"))
        {
            web.loadUrl(message);
        }
        else
        {
            web.loadDataWithBaseURL("", html, mimetype, encoding, null);
        }

        web.setWebViewClient(new AdWebViewClient(this, 1));
        fab.setOnClickListener(new NotificationTextClickListener(this, 1));
        adContainer = (LinearLayout) findViewById(R.id.add_text_ad);
        adTextView = (TextView) findViewById(R.id.add_text);
        // Without a connection no ad request is made and the ad container is hidden.
        if (AppUtils.isNetworkConnected(this))
        {
            if ((notiVia != null) && notiVia.equals("noti_via"))
            {
                adView = new g_2(this);
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;
                // Converts the screen width from pixels to dp before sizing the banner; for
                // example, 1080 px at density 2.75 gives 392.7, which the cast truncates to 392.
                int adWidth = (int) (widthPixels / density);
                adView.setAdSize(f_2.a(this, adWidth));
                //Noti via banner
                adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
                adView.setAdListener(new AdContainerSwitcher(this, 2));
                AppPreferences helper = new AppPreferences(23);
                e_2 request = new e_2(helper);
                adView.b(request);
            }
            else
            {
                // Other launches reuse the banner held in MainActivity.secondaryBanner and attach
                // it to this screen's container, if that banner exists.
                if(MainActivity.secondaryBanner!=null)
                {
                    MainActivity.secondaryBanner.d();
                    MainActivity.attachBanner(adContainer);
                }
            }
            // The fullscreen request is made on both branches whenever the network is up.
            AppPreferences helper = new AppPreferences(23);
            e_2 request = new e_2(helper);
            a_2.a(this, "YOUR_FULLSCREEN_AD_UNIT_ID", request, new AdSlotBinder(this, 4));
        }
        else
        {
            adContainer.setVisibility(View.GONE);
        }
        m().a(this, new BackPressCallback(this, 4));
    }

    /**
     * The yes view gets a DialogClickListener that holds this activity and the dialog; the no view
     * only gets a DialogDismissListener.
     */
    public final void showConfirmDialog()
    {

        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.delete_alert_dilog);
        TextView textView = dialog.findViewById(R.id.yes_delete);
        TextView textView2 = dialog.findViewById(R.id.no_delete);
        textView.setOnClickListener(new DialogClickListener(this,3,dialog));
        textView2.setOnClickListener(new DialogDismissListener(dialog,8));
        dialog.show();
    }

    /**
     * Shown by E right after a row is inserted into notify_saved.
     */
    public final void showSavedDialog()
    {
        Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(R.layout.alertdialog_layout);
        dialog.setCancelable(true);
        AppCompatButton appCompatButton = dialog.findViewById(R.id.ok);
        TextView textView = dialog.findViewById(R.id.message);
        appCompatButton.setText(getString(R.string.text_yes));
        textView.setText(this.getString(R.string.text_done));
        appCompatButton.setOnClickListener(new DialogDismissListener(dialog,7));
        dialog.show();
    }

    // Popup menu clicks: copy the share text or toggle the favourite entry
    public final boolean E(MenuItem item)
    {
        // Both branches read the item id, so an item that matches neither id only reaches the
        // superclass call.
        Cursor cursor = null;
        if (item.getItemId() == R.id.action_saved)
        {
            String text = getString(R.string.text_share) + "";
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text label", text);
            clipboard.setPrimaryClip(clip);
            AppUtils.showToast(NotificationTextActivity.this, getString(R.string.msg_copied));
        }
        if (item.getItemId() == R.id.popup_share)
        {
            // String.valueOf turns a null title or message into the text "null", so such
            // notifications are saved and matched under that literal.
            String[] args = {String.valueOf(displayTitle), String.valueOf(message)};
            try
            {
                cursor = db.rawQuery("select * from notify_saved where title = ? and message = ?", args);
                // Toggle: with no matching row, one is inserted (id column 0) and the saved dialog
                // is shown; otherwise every row with this title and message is deleted, duplicates
                // included.
                if (cursor.getCount() == 0)
                {
                    db.execSQL("INSERT INTO notify_saved(id,title,message) values ('0',?,?);", args);
                    showSavedDialog();
                }
                else
                {
                    db.execSQL("delete from notify_saved where title = ? and message = ?", args);
                    AppUtils.showToast(NotificationTextActivity.this, getString(R.string.text_remove));
                }
            }
            catch (SQLException e)
            {
                e.printStackTrace();
            }
            finally
            {
                cursor.close();
            }
        }
        // Runs after both branches, so the return value always comes from the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the saved state first so that the favourite item's label matches what E will do when
     * it is tapped.
     */
    public void showPopup(View anchorView)
    {
        String title = "unsaved";
        Cursor cursor = null;
        try
        {
            // Uses the same title and message keys as E, so the label and the toggle always refer
            // to the same rows.
            cursor = db.rawQuery("select * from notify_saved where  title = ? and message = ?", new String[]{String.valueOf(displayTitle), String.valueOf(message)});

            if (cursor.getCount() == 0)
            {

            }
            else
            {
                title = "saved";
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            cursor.close();
        }
        h_2 popup = new h_2();
        popup.u = anchorView;
        k_2 menuBuilder = new k_2(NotificationTextActivity.this);
        popup.t = menuBuilder;
        z_2 menuCallback = new z_2(popup, 11);
        menuBuilder.x = menuCallback;

        final u_2 iconMenuPopupHelper = new u_2(R.attr.popupMenuStyle, 0,NotificationTextActivity.this,anchorView,menuBuilder,false);
        popup.v = iconMenuPopupHelper;
        iconMenuPopupHelper.g = 0;
        final t_2 dismissListener = new t_2(popup, 1);
        iconMenuPopupHelper.k = dismissListener;
        m.i inflater = new m.i(NotificationTextActivity.this);
        popup.w = NotificationTextActivity.this;
        // The menu is inflated before getItem(1) is called, since the item only exists after
        // inflation.
        inflater.inflate(R.menu.popup_menu, (k_2) popup.t);
        MenuItem favMenuItem = null;
        // Both branches pick index 1, so the favourite entry must stay second in
        // R.menu.popup_menu.
        if (title.equals("saved"))
            favMenuItem = ((k_2) popup.t).getItem(1);
        else
            favMenuItem = ((k_2) popup.t).getItem(1);
        if (title.equals("saved"))
            favMenuItem.setTitle("Remove Favourite");
        else
            favMenuItem.setTitle("Add Favourite");
        final u_2 popupHelper = (u_2) popup.v;
        // When b() returns false, an IllegalStateException is thrown if field f is null; otherwise
        // d(0, 0, false, false) is called.
        if (!popupHelper.b())
        {
            if (popupHelper.f == null) throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            popupHelper.d(0, 0, false, false);
        }
    }

    @Override
    public final void onDestroy()
    {
        // Only non-null when onCreate built this screen's own banner.
        if (adView != null)
        {
            adView.a();
        }
        // Closed before super.onDestroy; E and showPopup cannot run after this point.
        db.close();
        super.onDestroy();
    }

    @Override
    public final void onPause()
    {
        if (adView != null)
        {
            adView.c();
        }
        // The shared MainActivity banner gets c() here and d() in onResume, the same calls made on
        // adView.
        if (MainActivity.secondaryBanner != null)
        {
            MainActivity.secondaryBanner.c();
        }
        super.onPause();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        if (adView != null)
        {
            adView.d();
        }
        if (MainActivity.secondaryBanner != null)
        {
            MainActivity.secondaryBanner.d();
        }
    }
}
