// Stand-in for the image loading library's disk cache strategies: b keeps nothing on disk.
package c1;

public class l_2 {
    public static final l_2 b = new l_2(false);

    /** Whether loaded data may be kept on disk. */
    public final boolean cachesData;

    public l_2(boolean cachesData) {
        this.cachesData = cachesData;
    }
}
