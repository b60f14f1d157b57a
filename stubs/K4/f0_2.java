// Stand-in for the ads library's app-open ad loader: a() answers its callback on the main looper
// with a blank app-open ad, or with the error a load made now would get.
package K4;

import android.content.Context;

import com.google.android.gms.internal.ads.f6;

public class f0_2 {
    public final Context context;
    public final O1.a_2 callback;

    /**
     * The ad unit ID, request and orientation are ignored, though the real loader sends them with
     * its request.
     */
    public f0_2(Context context, String adUnitId, Object request, int orientation, O1.a_2 callback) {
        this.context = context;
        this.callback = callback;
    }

    public void a() {
        final M1.j_2 error = M1.i.loadError(context);
        M1.i.answer(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    callback.d(new f6());
                } else {
                    callback.b(error);
                }
            }
        });
    }
}
