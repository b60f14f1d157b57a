// Stand-in for the ads client's display helper: converts density-independent pixels to pixels.
package util;

import android.content.Context;
import android.util.TypedValue;

public final class DisplayUtil {
    /** dp in pixels on this context's display, rounded. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
