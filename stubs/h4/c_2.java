// Stand-in for the in-app messaging display: C is the view of the message shown, D its callbacks.
package h4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import f4.s_2;

public class c_2 {
    public View C;
    public s_2 D;

    /** Removes the shown message from the activity's window. */
    public void c(Activity activity) {
        if (C != null && C.getParent() instanceof ViewGroup
                && C.getRootView() == activity.getWindow().getDecorView()) {
            ((ViewGroup) C.getParent()).removeView(C);
        }
    }
}
