// Stand-in for the navigation menu of the Material navigation drawer, backed by a platform menu.
package navigation;

import android.view.Menu;

import menu.MenuEntry;

public class NavigationMenu {
    public final Menu menu;

    public NavigationMenu(Menu menu) {
        this.menu = menu;
    }

    /** Runs the item's action; true when the item handled it. */
    public boolean performItemAction(MenuEntry item, MenuHolder presenter, int flags) {
        return item != null && menu.performIdentifierAction(item.item.getItemId(), flags);
    }
}
