// Stand-in for the split-install library's compat loader, which makes modules installed while the
// app runs usable at once. No module is ever installed here, and the platform itself loads the
// splits the app was installed with, so there is nothing for it to load.
package B3;

import android.content.Context;

public class a_2 {
    /** Makes the modules installed since the app started usable in the context (none here). */
    public static void c(Context context, boolean unused) {
    }
}
