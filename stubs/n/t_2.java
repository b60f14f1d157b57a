// Stand-in for the AppCompat popup menu's dismiss listener.
package n;

import android.widget.PopupMenu;

import R0.h_2;

public final class t_2 implements PopupMenu.OnDismissListener {

    public t_2(h_2 popup, int kind) {
    }

    /** The popup was given no close listener of its own, so its closing asks nothing more. */
    @Override
    public void onDismiss(PopupMenu menu) {
    }
}
