// Stand-in for the ads SDK's settable future: t1 completes it with a value once.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class Rj extends CompletableFuture<Object> {

    /** Completes with the value; false when already completed. */
    public boolean t1(Object value) {
        return complete(value);
    }
}
