// Stand-in for the AndroidX card view: the platform FrameLayout, inflated from layouts.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Draws no rounded corners or elevation, unlike the AndroidX CardView.
 */
public class CardView extends android.widget.FrameLayout {

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
