// Stand-in for the image loading library's request options: placeholder (j), centre crop (e),
// software bitmaps only (o), no disk cache (d), downsampling with a transformation (h).
// t holds the flags of what was set (TRANSFORMATION = 2048); G says a transformation may be
// chosen from the view's scale type; R marks a transformation that only scales.
package s1;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

public class a_2 implements Cloneable {
    public static final int TRANSFORMATION = 2048;

    public int t;
    public boolean G = true;
    public boolean R;
    public int placeholderId;
    public boolean allowHardware = true;
    public j1.n_2 downsample = j1.n_2.d;
    public j1.Transformation transformation;

    public static boolean g(int fields, int flag) {
        return (fields & flag) != 0;
    }

    public a_2 j(int placeholderResId) {
        placeholderId = placeholderResId;
        return this;
    }

    public a_2 e() {
        return h(j1.n_2.d, new j1.h_2());
    }

    public a_2 o() {
        allowHardware = false;
        return this;
    }

    /** Only c1.l_2.b (cache nothing) is asked for, and this loader keeps no disk cache. */
    public a_2 d(c1.l_2 strategy) {
        return this;
    }

    public a_2 h(j1.n_2 strategy, j1.Transformation transformation) {
        this.downsample = strategy;
        this.transformation = transformation;
        t |= TRANSFORMATION;
        return this;
    }

    @Override
    public a_2 clone() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Decodes the image, sampled down by powers of two while it stays at least as large as the
     * downsample strategy needs for a width x height view, then transformed to fit it. An
     * unlaid view (size 0) gets the image as it is. Returns null when the data is no image.
     */
    public Bitmap decode(byte[] data, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        boolean sized = width > 0 && height > 0;
        int sample = 1;
        if (sized) {
            float scale = downsample.scale(options.outWidth, options.outHeight, width, height);
            // Sampling stops at a power of two; for example scale 0.3 gives sample 2 (2 × 2 × 0.3
            // = 1.2 > 1), where Glide's downsampler would go on to scale by density to the exact
            // size.
            while (sample * 2 * scale <= 1f) {
                sample *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        options.inPreferredConfig = allowHardware && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap != null && sized && transformation != null) {
            bitmap = transformation.transform(bitmap, width, height);
        }
        return bitmap;
    }
}
