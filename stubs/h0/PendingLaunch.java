// Stand-in for the image loading library's cross-fade factory: the loaded image fades in over
// duration ms on top of what the view showed (which also fades out when crossFade is set).
package h0;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public class PendingLaunch {
    public final int duration;
    public final boolean crossFade;

    public PendingLaunch(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    public Drawable fade(Drawable previous, Drawable next) {
        // The fade always runs here; Glide's cross-fade factory skips it for images from the
        // memory cache.
        TransitionDrawable transition = new TransitionDrawable(new Drawable[]{
                previous != null ? previous : new ColorDrawable(Color.TRANSPARENT), next});
        transition.setCrossFadeEnabled(crossFade);
        transition.startTransition(duration);
        return transition;
    }
}
