// Stand-in for the Play review library's error codes: each code's name (a) and its anchor in the
// error code reference (b).
package A3;

import java.util.HashMap;

public class a_2 {
    public static final HashMap a = new HashMap();
    public static final HashMap b = new HashMap();

    static {
        put(-1, "PLAY_STORE_NOT_FOUND");
        put(-2, "INVALID_REQUEST");
        put(-100, "INTERNAL_ERROR");
    }

    private static void put(int code, String name) {
        a.put(code, name);
        b.put(code, name);
    }
}
