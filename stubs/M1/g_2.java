// Stand-in for the ads library's banner view (see M1.i for what it does).
package M1;

import android.content.Context;

public class g_2 extends i {
    public g_2(Context context) {
        super(context);
    }
}
