// Stand-in for the AppCompat toolbar: the platform Toolbar, inflated from layouts.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import widget.ActionMenuHolder;

/**
 * Subclasses the platform Toolbar, whereas the AndroidX Toolbar extends ViewGroup directly.
 */
public class Toolbar extends android.widget.Toolbar {

    /** Presenter of the expanded action view; null while no action view is expanded. */
    public ActionMenuHolder i0;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
