// Stand-in for a small AndroidX holder: kind 11 passes a popup menu's item selections to the
// popup's listener; kind 15 holds the custom-tab intent in u.
package h0;

import android.view.MenuItem;

import com.android.internal.view.menu.MenuBuilder;

import R0.h_2;

public final class z_2 implements MenuBuilder.Callback {

    public final Object u;

    public z_2(Object u, int kind) {
        this.u = u;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        h_2 popup = (h_2) u;
        return popup.w != null && popup.w.E(item);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }
}
