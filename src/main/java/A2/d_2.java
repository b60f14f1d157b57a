package A2;

import android.app.ProgressDialog;

import app.ui.handlers.AppUtils;

/**
 * Work posted to the UI thread by a CodecMessageHandler. kind 7, the only kind, runs once the
 * first-run copy of the database has finished and closes the loading dialog shown for it.
 */
public final class d_2 implements Runnable {
    public d_2(Object source, int kind) {
    }

    @Override
    public final void run() {
        ProgressDialog dialog = AppUtils.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
