// Stand-in for the Material scrim-inset frame layout: a FrameLayout that keeps the system insets
// it was given and draws its inset foreground over those edges.
package drawer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class InsetFrameLayout extends FrameLayout {

    /** The last system insets applied; null until the first inset pass. */
    public Rect insets;
    /** Drawn over the inset edges; null draws nothing. */
    public Drawable insetForeground;

    public InsetFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (insets != null && insetForeground != null) {
            int width = getWidth();
            int height = getHeight();
            // Only the top and bottom edges are painted; Material's ScrimInsetsFrameLayout also
            // paints the left and right inset edges.
            insetForeground.setBounds(0, 0, width, insets.top);
            insetForeground.draw(canvas);
            insetForeground.setBounds(0, height - insets.bottom, width, height);
            insetForeground.draw(canvas);
        }
    }
}
