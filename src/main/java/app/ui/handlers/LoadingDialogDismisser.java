/*
 * Dismisses the static loading dialog held by AppUtils; the null and isShowing checks make a run
 * with no dialog, or a repeated run, do nothing.
 */
package app.ui.handlers;

import android.app.ProgressDialog;

/**
 * Posted to the UI thread by a CodecMessageHandler once the first-run copy of the database has
 * finished; closes the loading dialog shown for it.
 */
public final class LoadingDialogDismisser implements Runnable {
    @Override
    public final void run() {
        ProgressDialog dialog = AppUtils.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
