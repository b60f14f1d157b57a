// Stand-in for the image loading library's image view target: shows the placeholder while loading,
// the loaded image (through the transition, if any) or the error drawable. kind 0 sets bitmaps,
// kind 1 drawables.
package t1;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class a_2 {
    public final ImageView view;
    public final int kind;

    public a_2(ImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    public void onLoadStarted(Drawable placeholder) {
        show(placeholder);
    }

    public void onLoadFailed(Drawable error) {
        show(error);
    }

    public void onResourceReady(Drawable resource, h0.PendingLaunch transition) {
        // Animatable drawables are not started here, whereas Glide's image view target starts them
        // once set.
        show(transition != null ? transition.fade(view.getDrawable(), resource) : resource);
    }

    private void show(Drawable drawable) {
        if (kind == 0 && drawable instanceof BitmapDrawable) {
            view.setImageBitmap(((BitmapDrawable) drawable).getBitmap());
        } else {
            view.setImageDrawable(drawable);
        }
    }
}
