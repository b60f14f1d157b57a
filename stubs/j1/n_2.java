// Stand-in for the image loading library's downsample strategies: how much an image is scaled for
// a view of a given size. b fits it inside, c fits it inside but never enlarges, d covers the view.
package j1;

public class n_2 {
    public static final n_2 b = new n_2(0);
    public static final n_2 c = new n_2(1);
    public static final n_2 d = new n_2(2);

    private final int mode;

    private n_2(int mode) {
        this.mode = mode;
    }

    /** The factor that takes a sourceWidth x sourceHeight image to the view's width x height. */
    public float scale(int sourceWidth, int sourceHeight, int width, int height) {
        float widthScale = width / (float) sourceWidth;
        float heightScale = height / (float) sourceHeight;
        switch (mode) {
            case 0:
                return Math.min(widthScale, heightScale);
            case 1:
                return Math.min(1f, Math.min(widthScale, heightScale));
            default:
                return Math.max(widthScale, heightScale);
        }
    }
}
