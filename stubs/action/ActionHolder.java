// Stand-in for the AppCompat action mode behind a context bar's close button: finish() ends the
// mode and hides its bar.
package action;

import android.view.View;

public class ActionHolder {
    public final View bar;

    public ActionHolder(View bar) {
        this.bar = bar;
    }

    public void finish() {
        // This stub only hides the bar. A real action mode's finish also tells its callback that
        // the mode was destroyed.
        bar.setVisibility(View.GONE);
    }
}
