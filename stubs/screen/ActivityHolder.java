// Stand-in for a library controller that owns an activity and tracks its state (2: closing).
package screen;

import android.app.Activity;

public class ActivityHolder {
    public final Activity activity;
    public int state;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
