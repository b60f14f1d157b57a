// Stand-in for the AndroidX nested scroll view: the platform ScrollView, inflated from layouts.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Extends ScrollView, unlike AndroidX's, which extends FrameLayout and takes part in nested
 * scrolling.
 */
public class NestedScrollView extends android.widget.ScrollView {

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
