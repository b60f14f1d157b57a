// Stand-in for the Material navigation drawer's item row: a text row showing one menu entry.
package com.google.android.material.internal;

import android.content.Context;
import android.widget.TextView;

import menu.MenuEntry;

public class NavigationMenuItemView extends TextView {

    private final MenuEntry itemData;

    public NavigationMenuItemView(Context context, MenuEntry itemData) {
        super(context);
        this.itemData = itemData;
        // Shows only the title, with no icon, check state or action view as in Material.
        setText(itemData.item.getTitle());
    }

    /** The entry this row shows. */
    public MenuEntry getItemData() {
        return itemData;
    }
}
