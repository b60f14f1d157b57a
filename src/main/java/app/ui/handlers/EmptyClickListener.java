package app.ui.handlers;

import android.view.View;

// Empty Click Listener
// Where no action is required
public final class EmptyClickListener implements View.OnClickListener {
    /**
     * Holds no state, so one instance can serve any number of views.
     */
    @Override
    public final void onClick(View view) {
    }
}
