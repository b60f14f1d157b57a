// Stand-in for the compat window insets: wraps the platform WindowInsets; the getters give the
// system window insets.
package insets;

import android.view.WindowInsets;

public class InsetsSnapshot {

    public final WindowInsets insets;
    public final InsetsImpl impl;

    public InsetsSnapshot(WindowInsets insets) {
        this.insets = insets;
        this.impl = new InsetsImpl(insets);
    }

    public int getLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getTop() {
        return insets.getSystemWindowInsetTop();
    }

    public int getRight() {
        return insets.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return insets.getSystemWindowInsetBottom();
    }
}
