// Stand-in for the in-app messaging display's logger.
package j4;

import android.util.Log;

public final class c_2 {
    public static void a(String message) {
        Log.d("FIAM.Display", message);
    }
}
