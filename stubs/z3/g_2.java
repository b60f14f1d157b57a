// Stand-in for the Play core library's service connection to the store: keeps the pending
// requests (e, guarded by f) and how many are running (k); runs them on its handler.
package z3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class g_2 {
    public final Context context;
    public final String store;
    public final B0.a_2 b;
    public final Set e = new HashSet();
    public final Object f = new Object();
    public final AtomicInteger k = new AtomicInteger();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public g_2(Context context, String store, B0.a_2 logger) {
        this.context = context;
        this.store = store;
        this.b = logger;
    }

    public Handler a() {
        return handler;
    }

    /** Whether the store can still be reached. */
    public boolean c() {
        // Only checks that the store is installed; this stub never binds to the store's service,
        // unlike the library.
        return y3.f_2.installed(context, store);
    }
}
