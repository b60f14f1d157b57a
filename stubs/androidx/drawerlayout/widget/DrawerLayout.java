// Stand-in for the AndroidX drawer layout: a FrameLayout whose child with a side layout_gravity is
// the drawer, hidden until opened and drawn over the content while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A drawer starts closed. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Closed drawers are hidden with GONE, where AndroidX keeps them laid out off screen.
        if (drawerSide(child) != 0) child.setVisibility(GONE);
    }

    /** The absolute side (LEFT or RIGHT) of a drawer child, 0 for the content. */
    private int drawerSide(View child) {
        return side(((LayoutParams) child.getLayoutParams()).gravity);
    }

    private int side(int gravity) {
        if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) return 0;
        int absolute = Gravity.getAbsoluteGravity(gravity, getLayoutDirection());
        if ((absolute & Gravity.LEFT) == Gravity.LEFT) return Gravity.LEFT;
        if ((absolute & Gravity.RIGHT) == Gravity.RIGHT) return Gravity.RIGHT;
        return 0;
    }

    /** The drawer child on the side the gravity names, or null. */
    public View e(int gravity) {
        int side = side(gravity);
        for (int n = 0; n < getChildCount(); n++) {
            View child = getChildAt(n);
            int childSide = drawerSide(child);
            if (childSide != 0 && childSide == side) return child;
        }
        return null;
    }

    /** Whether the drawer view is open. */
    public static boolean m(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /** Closes every drawer. */
    public void c() {
        for (int n = 0; n < getChildCount(); n++) {
            View child = getChildAt(n);
            if (drawerSide(child) != 0) child.setVisibility(GONE);
        }
    }

    /** Opens the drawer view over the content. */
    public void p(View drawer) {
        // Opens at once without sliding, unlike AndroidX, which animates and throws for a view
        // that is not a drawer.
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
    }

    /** The name of a gravity's side. */
    public static String j(int gravity) {
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) return "LEFT";
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) return "RIGHT";
        return Integer.toHexString(gravity);
    }
}
