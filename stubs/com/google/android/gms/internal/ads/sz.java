// Stand-in for the ads library's error parcel handed to an ad listener's failure callback.
package com.google.android.gms.internal.ads;

public class sz {
    public final int code;
    public final String message;
    public final sz cause;

    private sz(int code, String message, sz cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    /** An error with the given code, message and cause. */
    public static sz H(int code, String message, sz cause) {
        return new sz(code, message, cause);
    }
}
