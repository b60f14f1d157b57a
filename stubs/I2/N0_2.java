// Stand-in for the ads library's background app-open load task: run on a worker, it loads as
// K4.f0_2 does.
package I2;

import android.content.Context;

public class N0_2 implements Runnable {
    public final Context context;
    public final M1.e_2 request;
    public final O1.a_2 callback;

    public N0_2(Context context, M1.e_2 request, O1.a_2 callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new K4.f0_2(context, null, request.a, 3, callback).a();
    }
}
