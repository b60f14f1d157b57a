/*
 * Handles the exit dialog's decline button. It bumps a counter it shares with the dialog's dismiss
 * listener and closes the dialog. It then shows the activity's interstitial if one is held, or
 * finishes the activity at once.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.soltenor.marriage.date.star.matching.gujarathi.MainActivity;

/**
 * The exit dialog's "no" button. The click is counted into count[0] before the dialog is
 * dismissed, so the dialog's RateDialogDismissListener leaves "rate_date" unset, and the app then
 * exits as it would without the dialog. kind 0 is the only kind.
 */
public final class CountingClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int[] count;
    public final Dialog dialog;

    public CountingClickListener(MainActivity mainActivity, int[] count, Dialog dialog, int kind) {
        this.activity = mainActivity;
        this.count = count;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // count is a one-element array shared with the dismiss listener; the increment has to
        // happen before dismiss(), because dismissing is what runs that listener, and it reads the
        // count.
        count[0]++;
        dialog.dismiss();
        // The interstitial shows first when one is loaded; its close then finishes the app.
        if (activity.interstitialAd != null) {
            activity.showInterstitialAd();
        } else {
            activity.finishApp();
        }
    }
}
