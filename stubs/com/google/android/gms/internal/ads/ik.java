// Stand-in for two small builders: the split-install request builder (ik(2): u is the list of
// module names) and the emoji edit-text helper (ik(editText): u is the EditText).
package com.google.android.gms.internal.ads;

import android.widget.EditText;

import java.util.ArrayList;

public class ik {

    public final Object u;

    public ik(int kind) {
        u = new ArrayList<String>();
    }

    public ik(EditText editText) {
        u = editText;
    }
}
