// Stand-in for the ads library's banner size: an anchored adaptive size for a width in dp.
package M1;

import android.content.Context;

public class f_2 {
    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The full-width banner for the given width: 50 dp tall on phones, 90 dp from 728 dp up. */
    public static f_2 a(Context context, int widthDp) {
        return new f_2(widthDp, widthDp >= 728 ? 90 : 50);
    }

    /** This size in pixels on the given context's screen: {width, height}. */
    public int[] toPixels(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return new int[]{Math.round(width * density), Math.round(height * density)};
    }
}
