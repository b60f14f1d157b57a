// Stand-in for the split-install library's install request: the module names its builder holds.
package A2;

import com.google.android.gms.internal.ads.ik;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public final List<String> a;

    public f_2(ik builder) {
        this.a = new ArrayList<>((List<String>) builder.u);
    }
}
