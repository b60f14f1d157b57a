package app.ui.handlers;

import android.app.ActivityOptions;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import com.soltenor.marriage.date.star.matching.gujarathi.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Abstract and holding only static members, so it serves as a holder of helpers and is not meant
 * to be instantiated.
 */
public abstract class AppUtils {
    public static ProgressDialog loadingDialog = null;

    /**
     * Index 0 is the prompt entry, so the twelve signs sit at indices 1 to 12 and a spinner
     * position maps straight to its entry.
     */
    public static final ArrayList primaryLabels = new ArrayList<>(Arrays.asList("પસંદ કરો રાશી", "મેષ", "વૃષભ", "મિથુન", "કર્ક", "સિંહ", "કન્યા", "તુલા", "વૃશ્ચિક", "ધન", "મકર", "કુંભ", "મીન"));
    public static final ArrayList lagnaLabels = new ArrayList<>(Arrays.asList("પસંદ કરો રાશી", "મેષ", "વૃષભ", "મિથુન", "કર્ક", "સિંહ", "કન્યા", "તુલા", "વૃશ્ચિક", "ધન", "મકર", "કુંભ", "મીન"));

    static {
        new ArrayList<>(Arrays.asList("પસંદ કરો નક્ષત્ર", "અશ્વિની", "ભરણી", "કૃતિકા", "રોહિણી", "મૃગશીર્ષ", "આર્દ્રા", "પુનર્વસુ", "પુષ્\u200dય", "આશ્લેષા", "મઘા", "પૂર્વા ફાલ્ગુની", "ઉત્તરા ફાલ્ગુની", "હસ્ત", "ચિત્રા", "સ્વાતિ", "વિશાખા", "અનુરાધા", "જ્યેષ્\u200dઠા", "મૂળ", "પૂર્વાઅષાઢા", "ઉત્તરઅષાઢા", "શ્રવણ", "ઘનિષ્\u200dઠા", "શત તારકા", "પૂર્વભાદ્રપદ", "ઉત્તરભાદ્રપદ", "રેંવતી"));
        new ArrayList<>(Arrays.asList("પસંદ કરો નક્ષત્ર", "અશ્વિની", "ભરણી", "કૃતિકા", "રોહિણી", "મૃગશીર્ષ", "આર્દ્રા", "પુનર્વસુ", "પુષ્\u200dય", "આશ્લેષા", "મઘા", "પૂર્વા ફાલ્ગુની", "ઉત્તરા ફાલ્ગુની", "હસ્ત", "ચિત્રા", "સ્વાતિ", "વિશાખા", "અનુરાધા", "જ્યેષ્\u200dઠા", "મૂળ", "પૂર્વાઅષાઢા", "ઉત્તરઅષાઢા", "શ્રવણ", "ઘનિષ્\u200dઠા", "શત તારકા", "પૂર્વભાદ્રપદ", "ઉત્તરભાદ્રપદ", "રેંવતી"));
    }

    public static void openUrlInCustomTab(Context c, String strURL) {
        try {
            // Creating intent with ACTION_VIEW action to view the url
            Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
            c1.m_2 customTabIntent = new c1.m_2(22, false);
            // Adding animation for the url launch as Right In Left Out
            Bundle animationBundle = ActivityOptions.makeCustomAnimation(c, android.R.anim.slide_in_left, android.R.anim.slide_out_right).toBundle();
            customTabsIntent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", animationBundle);

            // Setting toolbar color for the custom tab
            customTabIntent.u = c.getResources().getColor(R.color.toolbar_color) | 0xff000000;

            // Adding an empty session extra when none is present
            Bundle extras = customTabsIntent.getExtras();
            // The session key must be present, even with a null binder, for the intent to be taken
            // as a custom tab request.
            if (null == extras || !extras.containsKey("android.support.customtabs.extra.SESSION")) {
                extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                customTabsIntent.putExtras(extras);
            }
            // Ensure Instant Apps can be handled by custom tabs
            customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            Integer color = (Integer) customTabIntent.u;
            // putExtras merges into the existing extras, so a fresh bundle here keeps the session
            // and animation extras added earlier.
            extras = new Bundle();
            // The toolbar colour is added only when one was set.
            if (color != null) extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);
            customTabsIntent.putExtras(extras);
            customTabsIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            h0.z_2 launch = new h0.z_2(customTabsIntent, 15);
            Intent launchIntent = (Intent) launch.u;
            launchIntent.setData(Uri.parse(strURL));
            c.startActivity(launchIntent, null);
        } catch (ActivityNotFoundException | NullPointerException e) {
            e.printStackTrace();
            // ActivityNotFoundException is thrown when Custom Tabs is not supported in the device or is not installed
            try {
                Intent urlIntent = new Intent();
                // Setting the action of the intent as ACTION_VIEW to inform other apps that we want to view a web url
                urlIntent.setAction(Intent.ACTION_VIEW);
                // Setting Intent Category as BROWSABLE to show a list of apps in the device capable of handling the intent
                urlIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Setting the URL as the data of the intent.
                // Parsing the String representation of the URl to a Uri
                Uri webUri = Uri.parse(strURL);
                urlIntent.setData(webUri);
                c.startActivity(urlIntent);
            } catch (ActivityNotFoundException e2) {
                e2.printStackTrace();
            }
        }

    }

    /**
     * Returns the date as day/month/year with no zero padding.
     */
    public static String getCurrentDate() {
        String dte = "";
        Calendar c= Calendar.getInstance();
        int mm= c.get(Calendar.MONTH);
//get the current year
        int yy= c.get(Calendar.YEAR);
//get the current date
        int dd = c.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so 1 is added; January, index 0, becomes 1.
        dte = dd + "/" + (mm + 1) + "/" + yy;
        return dte;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Returns false when there is no active network, and also when a network exists but is
        // still connecting.
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }

    public static void showToast(Context ctx, String msg) {
        // Concatenating with "" makes a null message show as the text "null" instead of failing.
        Toast toast = Toast.makeText(ctx, "" + msg,Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static int getVersionCode(Context context) {
        PackageInfo pInfo = null;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        int versionCode = 0;
        // From API level P the version code is read as a long and narrowed to int; earlier levels
        // read the int field directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            versionCode = (int) pInfo.getLongVersionCode();
        } else {
            versionCode = pInfo.versionCode;
        }
        return versionCode;
    }
}
