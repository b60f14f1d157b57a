// Stand-in for the AppCompat toolbar's presenter of an expanded action view: menuItem is the item
// whose action view is expanded, or null.
package widget;

import menu.MenuEntry;

public class ActionMenuHolder {
    public MenuEntry menuItem;
}
