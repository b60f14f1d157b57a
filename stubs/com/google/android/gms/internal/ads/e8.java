// Stand-in for one of the ads library's switches: d says whether app-open ads may load on the
// background loader (off unless set).
package com.google.android.gms.internal.ads;

public class e8 {
    public static final e8 d = new e8(false);

    public boolean value;

    public e8(boolean value) {
        this.value = value;
    }

    public Object s() {
        return value;
    }
}
