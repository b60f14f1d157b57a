// Stand-in for the Material navigation drawer's item adapter, which keeps the checked item.
package navigation;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

import menu.MenuEntry;

public class MenuAdapter extends ArrayAdapter<MenuEntry> {
    public boolean updateSuspended;
    private MenuEntry checkedItem;

    public MenuAdapter(Context context, List<MenuEntry> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }

    /** Makes item the one checked item, unchecking the previous one. */
    public void setCheckedItem(MenuEntry item) {
        // Unlike Material's adapter, a non-checkable item is checked here too, replacing the
        // previous one.
        if (checkedItem != null && checkedItem != item) {
            checkedItem.item.setChecked(false);
        }
        checkedItem = item;
        item.item.setChecked(true);
    }
}
