// Stand-in for the ads SDK's error response: a message and an error code.
package com.google.android.gms.internal.ads;

public class Rz {

    public final String a;
    public final int b;

    public Rz(String message, int code) {
        this.a = message;
        this.b = code;
    }
}
