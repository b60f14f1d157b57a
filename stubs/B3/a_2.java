// Stand-in for the split-install library's compat loader: makes the installed splits' names known
// to the app (here the app has none).
package B3;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class a_2 {
    public static final Set<String> loaded = new HashSet<>();

    /** Loads the installed splits for the context; false when it has no application info yet. */
    public static boolean c(Context context, boolean unused) {
        ApplicationInfo info = context.getApplicationInfo();
        if (info == null) {
            return false;
        }
        if (info.splitNames != null) {
            loaded.addAll(Arrays.asList(info.splitNames));
        }
        return true;
    }
}
