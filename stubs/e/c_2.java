// Stand-in for the Play review manager: t is its review service (a y3.f_2), u the handler that
// reports the end of the review flow.
package e;

import android.app.Activity;
import android.os.Handler;

import com.google.android.gms.common.api.Status;

public class c_2 {
    public Object t;
    public Handler u;

    /**
     * Shows the store's review screen for the review info; the task completes once it has been
     * handed over, as the store tells nothing of what the user did.
     */
    public N2.p_2 a(Activity activity, Object reviewInfo) {
        final N2.i source = new N2.i();
        if (!(reviewInfo instanceof y3.b_2)) {
            source.c(new o2.j_2(new Status(-2, "Review Error(-2): INVALID_REQUEST", null, null)));
            return source.a;
        }
        activity.startActivity(((y3.b_2) reviewInfo).intent);
        // The task completes right after launch; Play's review manager completes it only once the
        // review flow has ended.
        u.post(new Runnable() {
            @Override
            public void run() {
                source.b(null);
            }
        });
        return source.a;
    }
}
