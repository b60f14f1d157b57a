/*
 * Exposes one method to JavaScript in a WebView. When the page sends "success", it stores 1 under
 * "reg_token" followed by the app's version code, and every message is printed.
 */
package app.ui.handlers;

import android.webkit.JavascriptInterface;

import com.soltenor.marriage.date.star.matching.gujarathi.MainActivity;

public final class WebAppInterface {

    public final MainActivity activity;

    public WebAppInterface(MainActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void showToast(String toast) {
        if (toast.equals("success")){
            // Because the key includes the version code, each new app version starts without this
            // flag.
            activity.preferences.putInt(1,activity,"reg_token" + AppUtils.getVersionCode(activity));
        }

        System.out.println("webview interface : "+toast);
    }

}
