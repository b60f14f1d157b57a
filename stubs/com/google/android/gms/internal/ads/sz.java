// Stand-in for the ads library's error parcel handed to an ad listener's failure callback: its
// error code.
package com.google.android.gms.internal.ads;

public class sz {
    public final int code;

    private sz(int code) {
        this.code = code;
    }

    /** An error with the given code (the message and cause are not kept here). */
    public static sz H(int code, String message, sz cause) {
        return new sz(code);
    }
}
