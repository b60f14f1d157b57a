// Stand-in for the ads library's full-screen ad load callback: told of the loaded ad or the error.
package O1;

public abstract class a_2 {
    /** The load failed. */
    public void b(M1.j_2 error) {
    }

    /** The ad loaded. */
    public void d(Object ad) {
    }
}
