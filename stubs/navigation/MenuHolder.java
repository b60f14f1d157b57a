// Stand-in for the Material navigation drawer's menu presenter: its menu, its adapter, and the
// refresh of the item views.
package navigation;

public class MenuHolder {
    public final NavigationMenu menu;
    public final MenuAdapter adapter;

    public MenuHolder(NavigationMenu menu, MenuAdapter adapter) {
        this.menu = menu;
        this.adapter = adapter;
    }

    /** Rebinds the item views to the items' current state. */
    public void updateMenuView() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
