package H;

import android.content.pm.PackageInfo;
import android.os.Build;

/** Package info helpers. */
public final class a_2 {

    /** The full version code: the long one from API 28, the int field before. */
    public static long b(PackageInfo info) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return info.getLongVersionCode();
        }
        return info.versionCode;
    }
}
