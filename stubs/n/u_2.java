// Stand-in for the AppCompat menu popup helper: shows a k_2's items in a platform PopupMenu at the
// anchor; a picked item is performed on the k_2.
package n;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public final class u_2 {

    private final Context context;
    private final int styleAttr, styleRes;
    private final k_2 menu;
    /** The anchor view. */
    public final View f;
    /** Gravity of the popup against the anchor. */
    public int g;
    /** Told when the popup closes. */
    public PopupMenu.OnDismissListener k;
    private PopupMenu popup;

    public u_2(int styleAttr, int styleRes, Context context, View anchor, k_2 menu, boolean overflowOnly) {
        this.styleAttr = styleAttr;
        this.styleRes = styleRes;
        this.context = context;
        this.f = anchor;
        this.menu = menu;
    }

    /** Whether the popup is showing. */
    public boolean b() {
        return popup != null;
    }

    /** Shows the menu's visible items at the anchor. */
    public void d(int x, int y, boolean useOffsets, boolean showTitle) {
        // x, y, useOffsets and showTitle are ignored and the PopupMenu places itself by the
        // anchor, whereas AppCompat's helper applies the offsets and can show a title.
        popup = new PopupMenu(context, f, g, styleAttr, styleRes);
        for (int n = 0; n < menu.size(); n++) {
            MenuItem item = menu.getItem(n);
            if (item.isVisible()) {
                popup.getMenu().add(item.getGroupId(), item.getItemId(), n, item.getTitle()).setEnabled(item.isEnabled());
            }
        }
        popup.setOnMenuItemClickListener(item -> menu.performIdentifierAction(item.getItemId(), 0));
        popup.setOnDismissListener(closed -> {
            popup = null;
            if (k != null) k.onDismiss(closed);
        });
        popup.show();
    }
}
