// Stand-in for the ads library's load error: the error code and its message.
package M1;

public class j_2 {
    /** The network could not be reached. */
    public static final int NETWORK_ERROR = 2;
    /** The ad server answered with no ad. */
    public static final int NO_FILL = 3;

    public final int code;
    public final String message;

    public j_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "Ad error " + code + ": " + message;
    }
}
