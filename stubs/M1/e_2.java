// Stand-in for the ads library's ad request: built from the app's settings builder; loads answer
// it without any network traffic (see M1.i.loadError).
package M1;

public class e_2 {
    /** What the request was built from. */
    public final Object a;

    public e_2(Object builder) {
        this.a = builder;
    }
}
