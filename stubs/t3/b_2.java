// Stand-in for the Play in-app update manager. Updates come from the store, and none runs here,
// so the update info it answers says no update is available.
package t3;

import android.content.Context;

public class b_2 {
    public final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    /** The update manager for the app the context belongs to. */
    public static b_2 a(Context context) {
        return new b_2(context);
    }

    /** Asks for the app's update info; the task answers with an a_2. */
    public N2.p_2 b() {
        N2.i source = new N2.i();
        source.b(new a_2(context.getPackageName(), a_2.UPDATE_NOT_AVAILABLE, null));
        return source.a;
    }
}
