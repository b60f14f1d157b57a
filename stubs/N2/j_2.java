// Stand-in for the Play tasks library's executors: a is the main-thread executor.
package N2;

public class j_2 {
    public static final B1.s_2 a = new B1.s_2();
}
