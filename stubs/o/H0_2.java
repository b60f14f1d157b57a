// Stand-in for the AppCompat popup menu's item-click listener.
package o;

import android.view.MenuItem;

public interface H0_2 {

    boolean E(MenuItem item);
}
