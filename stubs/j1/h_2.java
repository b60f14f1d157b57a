// Stand-in for the image loading library's centre crop: scales the image to cover the view and
// cuts it to the view's size around its centre.
package j1;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public class h_2 extends Transformation {
    @Override
    public Bitmap transform(Bitmap source, int width, int height) {
        float factor = n_2.d.scale(source.getWidth(), source.getHeight(), width, height);
        Matrix matrix = new Matrix();
        matrix.setScale(factor, factor);
        matrix.postTranslate((width - source.getWidth() * factor) / 2f, (height - source.getHeight() * factor) / 2f);
        // The result is always a new ARGB_8888 bitmap; Glide's centre crop returns the source
        // unchanged when it already has the target size.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
