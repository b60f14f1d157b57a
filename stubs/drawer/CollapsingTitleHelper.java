// Stand-in for the Material collapsing-text helper: keeps the typeface of a title view and lays
// the title out again when it changes.
package drawer;

import android.graphics.Typeface;
import android.widget.TextView;

public class CollapsingTitleHelper {

    public final TextView view;

    public CollapsingTitleHelper(TextView view) {
        this.view = view;
    }

    /** Sets the typeface; true when it differs from the one shown. */
    public boolean updateTypeface(Typeface typeface) {
        if (view.getTypeface() == typeface) {
            return false;
        }
        view.setTypeface(typeface);
        return true;
    }

    /** Lays the title out again with the current typeface. */
    public void recalculate(boolean force) {
        // force is ignored; the Material helper recalculates a view of zero size only when forced.
        view.requestLayout();
        view.invalidate();
    }
}
