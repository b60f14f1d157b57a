// Stand-in for the AppCompat alert dialog's button controller: its button and the handler that,
// given message 1 with the dialog, dismisses it on the main looper.
package dialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

public class ButtonHolder {
    public final DialogInterface dialog;
    public final Button button;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        // Only dismissal is handled; AppCompat's handler also passes button clicks to their
        // listeners.
        if (message.what == 1) {
            ((DialogInterface) message.obj).dismiss();
            return true;
        }
        return false;
    });

    public ButtonHolder(DialogInterface dialog, Button button) {
        this.dialog = dialog;
        this.button = button;
    }
}
