// Stand-in for the ads library's checked exception raised when an ad click URL cannot be processed.
package com.google.android.gms.internal.ads;

public class V4_2 extends Exception {
    public V4_2(String message) {
        super(message);
    }
}
