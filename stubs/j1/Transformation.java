// Stand-in for the image loading library's bitmap transformation: fits a decoded image to a view.
package j1;

import android.graphics.Bitmap;

public abstract class Transformation {

    public abstract Bitmap transform(Bitmap source, int width, int height);

    /** The source scaled by factor (the source itself at 1). */
    static Bitmap scaled(Bitmap source, float factor) {
        if (factor == 1f) {
            return source;
        }
        return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * factor)),
                Math.max(1, Math.round(source.getHeight() * factor)), true);
    }
}
