// Stand-in for the ads SDK's response wrapping a loaded result (b: the response kind).
package com.google.android.gms.internal.ads;

public class dq {

    public final Object a;
    public final int b;

    public dq(Object result, int kind) {
        this.a = result;
        this.b = kind;
    }
}
