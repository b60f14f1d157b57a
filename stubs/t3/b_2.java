// Stand-in for the Play in-app update manager. Updates come from the store, and none runs here,
// so the update info it answers says no update is available.
package t3;

import android.content.Context;

public class b_2 {
    /** The update manager for the app the context belongs to. */
    public static b_2 a(Context context) {
        return new b_2();
    }

    /** Asks for the app's update info; the task answers with an a_2. */
    public N2.p_2 b() {
        N2.i source = new N2.i();
        source.b(new a_2(a_2.UPDATE_NOT_AVAILABLE, null));
        return source.a;
    }
}
