// Stand-in for the compat helper that passes window insets down to a view and its children.
package insets;

import android.view.View;

public final class InsetsDispatcher {

    public static InsetsSnapshot dispatch(View view, InsetsSnapshot insets) {
        return new InsetsSnapshot(view.dispatchApplyWindowInsets(insets.insets));
    }
}
