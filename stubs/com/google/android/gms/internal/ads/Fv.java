// Stand-in for the ads SDK's failure callback of a pending load.
package com.google.android.gms.internal.ads;

public interface Fv {

    void v(Throwable error);
}
