// Stand-in for the image loading library's centre-inside transformation: shrinks the image to fit
// inside the view, never enlarging it.
package j1;

import android.graphics.Bitmap;

public class i extends Transformation {
    @Override
    public Bitmap transform(Bitmap source, int width, int height) {
        return scaled(source, n_2.c.scale(source.getWidth(), source.getHeight(), width, height));
    }
}
