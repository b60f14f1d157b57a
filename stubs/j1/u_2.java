// Stand-in for the image loading library's fit-centre transformation: scales the image to fit
// inside the view.
package j1;

import android.graphics.Bitmap;

public class u_2 extends Transformation {
    @Override
    public Bitmap transform(Bitmap source, int width, int height) {
        return scaled(source, n_2.b.scale(source.getWidth(), source.getHeight(), width, height));
    }
}
