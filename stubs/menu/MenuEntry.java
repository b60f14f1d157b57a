// Stand-in for the menu library's item implementation, backed by a platform menu item.
package menu;

import android.view.MenuItem;

public class MenuEntry {
    public final MenuItem item;

    public MenuEntry(MenuItem item) {
        this.item = item;
    }

    public boolean isCheckable() {
        return item.isCheckable();
    }

    /** Collapses the item's action view; true when it was collapsed. */
    public boolean collapseActionView() {
        return item.collapseActionView();
    }
}
