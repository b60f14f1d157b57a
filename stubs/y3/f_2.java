// Stand-in for the Play review library's review service: a (the connection to the store) is null
// when no store app is installed, as here unless one is.
package y3;

import android.content.Context;
import android.content.pm.PackageManager;

public class f_2 {
    /** The store app that serves reviews. */
    public static final String STORE = "com.android.vending";
    public static final B0.a_2 c = new B0.a_2("ReviewService");

    public final z3.g_2 a;
    /** The package being reviewed. */
    public final String b;

    public f_2(Context context) {
        this.b = context.getPackageName();
        this.a = installed(context, STORE) ? new z3.g_2(context, STORE, c) : null;
    }

    public static boolean installed(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
