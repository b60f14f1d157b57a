// Stand-in for the Material navigation view's item-selected listener type: the host that a
// NavigationView reports to (its item clicks are handled by the menu.MenuCallback it is given).
package listeners;

public interface NavigationListener {
}
