// Stand-in for the split-install manager. The installed modules are the app's split APKs; no store
// runs here to download others, so a request for a module that is not installed fails.
package C3;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.android.gms.common.api.Status;

import install.StateListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class c_2 {
    /** Error code of a request that needs the store, which is missing. */
    public static final int PLAY_STORE_NOT_FOUND = -14;

    public final Context context;

    public c_2(Context context) {
        this.context = context;
    }

    /** Names of the installed feature modules. */
    public Set<String> b() {
        ApplicationInfo info = context.getApplicationInfo();
        Set<String> names = new HashSet<>();
        if (info != null && info.splitNames != null) {
            names.addAll(Arrays.asList(info.splitNames));
        }
        return names;
    }

    /**
     * Registers a listener for session state updates. No session ever runs here (a request is
     * answered at once by its task), so no update is sent to it.
     */
    public void a(StateListener listener) {
    }

    /**
     * Starts installing the request's modules. The task succeeds with session id 0 when all are
     * already installed, and fails otherwise, since no store is here to deliver them.
     */
    public N2.p_2 c(A2.f_2 request) {
        N2.i source = new N2.i();
        List<String> missing = new ArrayList<>(request.a);
        missing.removeAll(b());
        if (missing.isEmpty()) {
            source.b(0);
        } else {
            source.c(new o2.j_2(new Status(PLAY_STORE_NOT_FOUND,
                    "Cannot install " + missing + ": the Play Store app is not installed", null, null)));
        }
        return source.a;
    }
}
