// Stand-in for the ads SDK's overlay event: a code and an optional token.
package com.google.android.gms.internal.ads;

public class ow {

    public final int a;
    public final String b;

    public ow(int code, String token) {
        this.a = code;
        this.b = token;
    }
}
