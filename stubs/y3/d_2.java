// Stand-in for the Play review library's request steps. Kind 0 asks the store for review info
// (answering the completion source given last); kind 1 connects to the store and runs the request
// it wraps, failing the source when the store cannot be reached.
package y3;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.Status;

public class d_2 implements Runnable {
    public final Object owner;
    public final N2.i source;
    public final Object next;
    public final int kind;

    public d_2(Object owner, N2.i source, Object next, int kind) {
        this.owner = owner;
        this.source = source;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            z3.g_2 connection = (z3.g_2) owner;
            if (connection.c()) {
                ((Runnable) next).run();
            } else {
                source.c(new o2.j_2(new Status(-1, "Failed to bind to the service.", null, null)));
            }
            return;
        }
        f_2 manager = (f_2) owner;
        // Answers at once with a store page intent, where the library asks the store's review
        // service for review info.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + manager.b))
                .setPackage(f_2.STORE);
        ((N2.i) next).b(new b_2(intent));
    }
}
