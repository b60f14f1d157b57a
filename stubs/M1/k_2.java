// Stand-in for the ads library's full-screen content callback: told when a full-screen ad closes
// or cannot be shown.
package M1;

public abstract class k_2 {
    /** The ad was closed. */
    public void a() {
    }

    /** The ad could not be shown. */
    public void b(j_2 error) {
    }
}
