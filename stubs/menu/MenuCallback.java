// Stand-in for the menu builder's callback interface: told when an item of a MenuModel is picked
// and when the menu asks for its panel to be toggled.
package menu;

import android.view.MenuItem;

public interface MenuCallback {

    boolean onNavigationItemSelected(MenuModel menuModel, MenuItem menuItem);

    void togglePanel(MenuModel menuModel);
}
