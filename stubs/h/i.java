// Stand-in for the AppCompat activity base class: back-press dispatcher, toolbar as action bar.
package h;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class i extends Activity {

    private final BackPressDispatcher backDispatcher = new BackPressDispatcher(this::finish);

    /** The back-press dispatcher; callbacks registered on it take the back press. */
    public final BackPressDispatcher m() {
        return backDispatcher;
    }

    /** Sets the toolbar as this window's action bar. */
    public final void B(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar, wrapped. */
    public final ActionBarWrapper t() {
        // A wrapper is always returned, even around a null action bar; AppCompat's
        // getSupportActionBar returns null when there is none.
        return new ActionBarWrapper(getActionBar());
    }

    @Override
    public void onBackPressed() {
        backDispatcher.b();
    }
}
