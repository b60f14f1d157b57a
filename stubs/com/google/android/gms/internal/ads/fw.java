// Stand-in for the ads library's pending-error helper.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

public final class fw {
    /** Records error in holder unless an earlier one is already there. */
    public static void l(AtomicReference<RuntimeException> holder, RuntimeException error) {
        holder.compareAndSet(null, error);
    }
}
