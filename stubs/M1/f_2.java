// Stand-in for the ads library's banner size: an anchored adaptive size for a width in dp.
package M1;

import android.content.Context;

public class f_2 {
    /** Height in dp; the banner fills its container's width. */
    public final int height;

    public f_2(int height) {
        this.height = height;
    }

    /** The full-width banner for the given width: 50 dp tall on phones, 90 dp from 728 dp up. */
    public static f_2 a(Context context, int widthDp) {
        // The context is ignored here; real anchored adaptive heights range from 50 to 90 dp
        // depending on the screen.
        return new f_2(widthDp >= 728 ? 90 : 50);
    }

    /** The height in pixels on the given context's screen. */
    public int heightPx(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
