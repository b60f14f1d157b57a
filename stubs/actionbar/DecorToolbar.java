// Stand-in for the AppCompat toolbar wrapper used as the action bar's decor.
package actionbar;

import android.widget.Toolbar;

public class DecorToolbar {

    public final Toolbar toolbar;

    public DecorToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
