// Stand-in for the ads library's banner listener: told when a banner loads or fails to load.
package M1;

public abstract class b_2 {
    /** The load failed with the given error. */
    public void b(j_2 error) {
    }

    /** The ad loaded and is showing. */
    public void h() {
    }
}
