// Stand-in for the compat window insets' implementation: the system insets as values, and a
// copy with them consumed.
package insets;

import android.view.WindowInsets;

import geometry.InsetValues;

public class InsetsImpl {

    private final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public InsetValues getSystemInsets() {
        return new InsetValues(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }

    public InsetsSnapshot consumeSystemInsets() {
        return new InsetsSnapshot(insets.consumeSystemWindowInsets());
    }
}
