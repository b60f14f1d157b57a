// Stand-in for the AppCompat action bar: wraps the platform ActionBar.
package h;

import android.app.ActionBar;

public final class ActionBarWrapper {

    private final ActionBar actionBar;

    public ActionBarWrapper(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Sets the title shown in the action bar. */
    public void E(CharSequence title) {
        actionBar.setTitle(title);
    }
}
