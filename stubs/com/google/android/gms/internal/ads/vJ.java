// Stand-in for the Play core library's request cleanup (kind 26): when a request's task finishes,
// it leaves the connection's pending set and running count.
package com.google.android.gms.internal.ads;

public class vJ implements N2.d_2 {
    public final Object owner;
    public final Object source;

    public vJ(Object owner, int kind, Object source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void o(N2.p_2 task) {
        z3.g_2 connection = (z3.g_2) owner;
        synchronized (connection.f) {
            connection.e.remove(source);
        }
        connection.k.decrementAndGet();
    }
}
