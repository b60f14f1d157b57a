// Stand-in for the image loading library's thread check: a() throws off the main thread.
package w1;

import android.os.Looper;

public class m_2 {
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
