// Stand-in for the AndroidX icon holder: keeps the bitmap a notification style shows.
package androidx.core.graphics.drawable;

import android.graphics.Bitmap;

public final class IconCompat {

    public final Bitmap bitmap;

    private IconCompat(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** An icon showing the bitmap; null is rejected. */
    public static IconCompat createWithBitmap(Bitmap bitmap) {
        if (bitmap == null) throw new IllegalArgumentException("Bitmap must not be null.");
        return new IconCompat(bitmap);
    }
}
