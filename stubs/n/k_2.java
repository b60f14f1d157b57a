// Stand-in for the AppCompat menu builder: the platform's menu, whose item selections go to x.
package n;

import android.content.Context;
import android.view.MenuItem;

import com.android.internal.view.menu.MenuBuilder;

public final class k_2 extends MenuBuilder {

    /** Receives item selections. */
    public MenuBuilder.Callback x;

    public k_2(Context context) {
        super(context);
        setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                return x != null && x.onMenuItemSelected(menu, item);
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
                if (x != null) x.onMenuModeChange(menu);
            }
        });
    }
}
