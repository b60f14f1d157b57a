// Stand-in for the Material navigation drawer view: a frame showing a header and its menu's items
// as clickable rows; a row click runs the item through the menu.MenuCallback it was given.
//
// Use: declare it in a layout (inside the DrawerLayout, android:layout_gravity="start"), then
//   navigationView.inflateMenu(R.menu.drawer_menu);
//   navigationView.listener = activity;                        // the NavigationListener
//   navigationView.setMenuCallback(new TaggedDelegate(navigationView, 26));
// A selection can also be run by id: navigationView.menu.performIdentifierAction(id, 0).
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import drawer.DrawerMenuPresenter;
import drawer.InsetFrameLayout;
import listeners.NavigationListener;
import menu.MenuCallback;
import menu.MenuModel;

public class NavigationView extends InsetFrameLayout {

    public NavigationListener listener;
    public final DrawerMenuPresenter presenter;
    public final MenuModel menu;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        presenter = new DrawerMenuPresenter(context);
        menu = new MenuModel(context, this);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(presenter.headerLayout);
        column.addView(presenter.menuView);
        addView(column);
        // The background is always opaque white here, while Material's NavigationView takes its
        // background from the theme.
        setBackgroundColor(0xFFFFFFFF);
    }

    public void setMenuCallback(MenuCallback callback) {
        menu.callback = callback;
    }

    /** Adds the items of a menu resource and shows them as rows. */
    public void inflateMenu(int resId) {
        new MenuInflater(getContext()).inflate(resId, menu);
        LinearLayout rows = presenter.menuView;
        rows.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        // Only the menu's top-level items become rows, with no checked state shown; Material's
        // NavigationView also lists submenu items under their titles.
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setCompoundDrawablePadding(padding);
            row.setPadding(padding, padding, padding, padding);
            row.setTextSize(16);
            row.setOnClickListener(v -> menu.performItemAction(item, 0));
            rows.addView(row);
        }
    }
}
