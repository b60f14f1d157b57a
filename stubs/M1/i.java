// Stand-in for the ads library's base banner view: a FrameLayout that, once loaded, shows a plain
// box of its ad size. No network traffic: a load answers on the main looper.
package M1;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class i extends FrameLayout {
    /**
     * When set, every ad load (banner, interstitial, app open) answers "no fill", as an ad server
     * with nothing to give would.
     */
    public static boolean noFill = false;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private f_2 adSize;
    private String adUnitId;
    private b_2 listener;
    private Runnable pending;
    private boolean destroyed;

    public i(Context context) {
        super(context);
    }

    /**
     * The error a load made now would get (no network, or no fill), or null when it would be
     * filled.
     */
    public static j_2 loadError(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
        // Only connectivity and noFill decide here, so a connected device always gets a fill. The
        // real library asks its ad server, which can also answer with other errors.
        return network == null || !network.isConnected() || noFill ? new j_2() : null;
    }

    /** Runs the answer of a load on the main looper, as the library answers its callbacks. */
    public static void answer(Runnable answer) {
        MAIN.post(answer);
    }

    public void setAdSize(f_2 size) {
        this.adSize = size;
    }

    public void setAdUnitId(String id) {
        this.adUnitId = id;
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request; the listener hears the answer on the main looper. */
    public void b(e_2 request) {
        if (destroyed) {
            return;
        }
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        final j_2 error = loadError(getContext());
        if (pending != null) {
            MAIN.removeCallbacks(pending);
        }
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                if (error == null) {
                    showBlankAd();
                    if (listener != null) listener.h();
                } else if (listener != null) {
                    listener.b(error);
                }
            }
        };
        MAIN.post(pending);
    }

    private void showBlankAd() {
        removeAllViews();
        TextView box = new TextView(getContext());
        box.setText("Ad");
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(Color.LTGRAY);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, adSize.heightPx(getContext())));
    }

    /** Destroys the banner: a pending answer is dropped and the box removed. */
    public void a() {
        destroyed = true;
        if (pending != null) {
            MAIN.removeCallbacks(pending);
            pending = null;
        }
        removeAllViews();
    }

    /** Pauses the banner while its screen is not in front: a blank ad has nothing to refresh. */
    public void c() {
    }

    /** Resumes a paused banner. */
    public void d() {
    }
}
