// Stand-in for the Play tasks library's task helpers: m gives a task already failed.
package y2;

public class e_2 {
    public static N2.p_2 m(Exception exception) {
        N2.i source = new N2.i();
        source.c(exception);
        return source.a;
    }
}
