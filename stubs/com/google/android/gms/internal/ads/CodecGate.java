// Stand-in for the ads media player's condition variable that a codec message opens.
package com.google.android.gms.internal.ads;

import android.os.ConditionVariable;

public class CodecGate extends ConditionVariable {
    /** Opens the gate, releasing whoever waits on it. */
    public void e() {
        open();
    }
}
