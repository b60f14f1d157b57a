// Stand-in for the AppCompat popup menu: anchor, menu, the helper that shows it, and the item listener.
package R0;

import android.view.View;

import o.H0_2;

public final class h_2 {

    /** The anchor view. */
    public View u;
    /** The menu (an n.k_2). */
    public Object t;
    /** The helper that shows the menu (an n.u_2). */
    public Object v;
    /** Receives item clicks. */
    public H0_2 w;
}
