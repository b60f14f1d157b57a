// Stand-in for the image loading library's argument check: b() throws on null, else returns it.
package w1;

public class f_2 {
    public static <T> T b(T argument) {
        if (argument == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return argument;
    }
}
