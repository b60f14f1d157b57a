// Stand-in for the image loading library's disk cache strategies: b keeps nothing on disk (the
// only one asked for; this loader keeps no disk cache).
package c1;

public class l_2 {
    public static final l_2 b = new l_2();
}
