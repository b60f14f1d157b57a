// Stand-in for the ads SDK's response wrapping a loaded result.
package com.google.android.gms.internal.ads;

public class dq {

    public final Object a;

    public dq(Object result, int kind) {
        this.a = result;
    }
}
