package app.ui.handlers;

import android.app.ProgressDialog;

/**
 * Work posted to the UI thread by a CodecMessageHandler. kind 7, the only kind, runs once the
 * first-run copy of the database has finished and closes the loading dialog shown for it.
 */
public final class LoadingDialogDismisser implements Runnable {
    public LoadingDialogDismisser(Object source, int kind) {
    }

    @Override
    public final void run() {
        ProgressDialog dialog = AppUtils.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
