// Stand-in for the ads SDK's success callback of a pending load.
package com.google.android.gms.internal.ads;

public interface Yy {

    void j(Object result);
}
