// Stand-in for the ads library's argument checks.
package q2;

import android.os.Looper;

public class A_2 {
    /** Throws NullPointerException with the message when the value is null. */
    public static Object j(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Throws IllegalStateException with the message when not called on the main thread. */
    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
