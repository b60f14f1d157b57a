// Stand-in for the ads library's initialization-complete listener.
package com.google.android.gms.ads;

public interface InitializationListener {
    /** Called on the main looper once the ads library is ready. */
    void initialize();
}
