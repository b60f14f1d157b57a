package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.ads.V4_2;
import com.google.android.gms.internal.ads.jv;
import com.google.android.gms.internal.ads.lv;
import com.google.android.gms.internal.ads.sv;
import com.google.android.gms.internal.ads.sz;
import com.soltenor.marriage.date.star.matching.gujarathi.NotificationImageActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.NotificationTextActivity;

import app.support.AdDelegate;
import client.AdEventListener;
import client.ClientHolder;
import util.AdLog;
import util.DisplayUtil;

public final class AdWebViewClient extends WebViewClient {

    public final Object target;
    // Selects which of the merged clients this instance acts as
    public final int kind;

    public AdWebViewClient(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPageFinished(WebView webView, String s) {

        switch (kind) {
            case 0:
                // Any exception from the cast or the progress-bar call is swallowed, so
                // super.onPageFinished still runs.
                try {
                    NotificationImageActivity t1 = (NotificationImageActivity) target;
                    t1.pb.setVisibility(View.GONE);
                } catch (Exception ignored) {

                }
                super.onPageFinished(webView, s);
                break;
            case 1:
                try {
                    NotificationTextActivity t1 = (NotificationTextActivity) target;
                    t1.progressBar.setVisibility(View.GONE);
                } catch (Exception ignored) {

                }
                super.onPageFinished(webView, s);
                break;
            default:
                super.onPageFinished(webView, s);
                break;
        }

    }

    @Override
    public void onReceivedError(WebView webView, int i2, String s, String s1) {

        switch (kind) {
            // Kinds 0 and 1 ignore this older error callback entirely, without calling super.
            case 0:
            case 1:
                break;
            default:
                super.onReceivedError(webView, i2, s, s1);
                break;
        }

    }

    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {

        switch (kind) {
            case 3:
                Log.w("NativeBridge", "WebView renderer gone: " + detail.toString() + "for WebView: " + webView);
                // b is replaced only when a() returns this very WebView instance, compared by
                // identity.
                jv b1 = (lv) target;
                if (b1.a() == webView) {
                    Log.w("NativeBridge",
                            "Deallocating the Native bridge as it is unusable. No further " + "events will be generated for this session.");
                    b1.b = new sv(null);
                }
                // Destroying the view and returning true tells the platform the crash was handled,
                // so the app process keeps running; every other kind falls to super, which returns
                // false and lets the process be killed.
                webView.destroy();
                return true;
        }

        return super.onRenderProcessGone(webView, detail);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // Kinds other than 0, 1 and 2 keep the default loading; 0 and 1 fall through to the link
        // routing after the switch, and 2 returns inside its case.
        switch (kind) {
            default:
                return super.shouldOverrideUrlLoading(view, url);
            case 0:
            case 1:
                break;
            case 2:
                AdDelegate t1 = (AdDelegate) target;
                boolean handled = false;
                // URLs starting with the delegate's ad prefix return false so the WebView loads
                // them itself; every other URL is handled here and returns true.
                if (!url.startsWith(t1.getAdUrlPrefix())) {
                    handled = true;
                    AdEventListener listener;
                    // A no-ad message reports sz.H(3, null, null) and failure code 3, then sets
                    // the height to 0.
                    if (url.startsWith("gmsg://noAdLoaded")) {
                        listener = t1.adListener;
                        if (listener != null) {
                            try {
                                listener.onFailure(sz.H(3, null, null));
                            } catch (android.os.RemoteException e) {
                                AdLog.error("#007 Could not call remote method.", e);
                            }
                        }
                        // The listener field is read again before each call, so each remote call
                        // gets its own null check, and a RemoteException from one does not stop
                        // the next.
                        listener = t1.adListener;
                        if (listener != null) {
                            try {
                                listener.onFailureCode(3);
                            } catch (android.os.RemoteException eX) {
                                AdLog.error("#007 Could not call remote method.", eX);
                            }
                        }
                        t1.onHeightUpdate(0);
                    } else if (url.startsWith("gmsg://scriptLoadFailed")) {
                        listener = t1.adListener;
                        if (listener != null) {
                            try {
                                listener.onFailure(sz.H(1, null, null));
                            } catch (android.os.RemoteException e) {
                                AdLog.error("#007 Could not call remote method.", e);
                            }
                        }
                        listener = t1.adListener;
                        if (listener != null) {
                            try {
                                listener.onFailureCode(0);
                            } catch (android.os.RemoteException eX) {
                                AdLog.error("#007 Could not call remote method.", eX);
                            }
                        }
                        t1.onHeightUpdate(0);
                    } else if (!url.startsWith("gmsg://adResized")) {
                        Context w = t1.context;
                        // Other gmsg:// messages are consumed without action
                        if (!url.startsWith("gmsg://")) {
                            listener = t1.adListener;
                            if (listener != null) {
                                try {
                                    listener.onClicked();
                                    t1.adListener.onLeftApplication();
                                } catch (android.os.RemoteException e) {
                                    AdLog.error("#007 Could not call remote method.", e);
                                }
                            }
                            String url2;
                            // With a processor the URL is rewritten before opening; if processing
                            // throws V4_2, a warning is logged and the unmodified parsed URI is
                            // used.
                            if (t1.urlProcessor != null) {
                                Uri uri = Uri.parse(url);
                                try {
                                    uri = t1.urlProcessor.process(uri, w, null, null);
                                } catch (V4_2 e) {
                                    AdLog.warn("Unable to process ad data", e);
                                }
                                url2 = uri.toString();
                            } else {
                                url2 = url;
                            }
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url2));
                            try {
                                // When no app handles ACTION_VIEW for the URL, the failure is
                                // logged and the click dropped, but handled stays true.
                                w.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                AdLog.warn("No app can open the ad's link", e);
                            }
                        }
                    } else {
                        int i1 = 0;
                        AdEventListener listener3 = t1.adListener;
                        if (listener3 != null) {
                            try {
                                listener3.onResized();
                            } catch (android.os.RemoteException e) {
                                AdLog.error("#007 Could not call remote method.", e);
                            }
                        }
                        String height = Uri.parse(url).getQueryParameter("height");
                        if (!TextUtils.isEmpty(height)) {
                            try {
                                ClientHolder holder = ClientHolder.instance;
                                DisplayUtil displayUtil = holder.displayUtil;
                                i1 = DisplayUtil.dpToPx(t1.context, Integer.parseInt(height));
                            } catch (NumberFormatException ignored) {
                            }
                        }
                        t1.onHeightUpdate(i1);
                    }
                }
                return handled;
        }

        // Only kinds 0 and 1 reach here. A URL containing regionalcalendars.in anywhere, not only
        // as host, is loaded explicitly in this WebView, and the true returned below stops the
        // default load from running as well.
        if (url.contains("regionalcalendars.in")) {
            view.loadUrl(url);
        } else {
            if (url.contains("play.google.com")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(Uri.parse(url));
                    // Any kind other than 0 is treated as the text screen when picking which
                    // activity starts the intent.
                    if (kind != 0) {
                        ((NotificationTextActivity) target).startActivity(intent);
                    } else {
                        ((NotificationImageActivity) target).startActivity(intent);
                    }
                } catch (android.content.ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                // Everything else opens through AppUtils.openUrlInCustomTab; any exception it
                // throws is printed and the link still counts as handled.
                try {
                    if (kind != 0) {
                        AppUtils.openUrlInCustomTab((NotificationTextActivity) target, url);
                    } else {
                        AppUtils.openUrlInCustomTab((NotificationImageActivity) target, url);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {

        // For kind 2 this newer error callback reports the same values as scriptLoadFailed but
        // leaves the height unchanged; all other kinds pass it to super.
        switch (kind) {
            case 2:
                AdDelegate t1 = (AdDelegate) target;
                AdEventListener listener = t1.adListener;
                if (listener != null) {
                    try {
                        listener.onFailure(sz.H(1, null, null));
                    } catch (android.os.RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                    }
                }
                listener = t1.adListener;
                if (listener != null) {
                    try {
                        listener.onFailureCode(0);
                    } catch (android.os.RemoteException eX) {
                        AdLog.error("#007 Could not call remote method.", eX);
                    }
                }
                break;
            default:
                super.onReceivedError(webView, request, error);
        }
    }
}
