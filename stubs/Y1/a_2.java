// Stand-in for the ads library's interstitial ad: a load answers on the main looper with a blank
// ad; showing it reports it closed. An ad is shown once.
package Y1;

import android.app.Activity;
import android.content.Context;

public class a_2 {
    private M1.k_2 callback;
    private boolean shown;

    /** Loads an interstitial; the callback hears the answer on the main looper. */
    public static void a(Context context, String adUnitId, M1.e_2 request, final O1.a_2 loadCallback) {
        if (context == null || adUnitId == null || request == null || loadCallback == null) {
            throw new NullPointerException("Context, ad unit ID, request and callback cannot be null.");
        }
        final M1.j_2 error = M1.i.loadError(context);
        M1.i.answer(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    loadCallback.d(new a_2());
                } else {
                    loadCallback.b(error);
                }
            }
        });
    }

    public void b(M1.k_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity; it closes at once and the callback is told on the main looper. */
    public void c(Activity activity) {
        // The activity is unused, and nothing reports the ad as shown before it closes. A real
        // interstitial stays over the activity until the user closes it.
        final boolean again = shown;
        shown = true;
        final M1.k_2 cb = callback;
        if (cb == null) {
            return;
        }
        M1.i.answer(new Runnable() {
            @Override
            public void run() {
                if (again) {
                    cb.b(new M1.j_2()); // the ad has already been shown
                } else {
                    cb.a();
                }
            }
        });
    }
}
