/*
 * On dismissal, stores the current date from AppUtils under "rate_date", unless the first element
 * of the shared dismissFlag array is non-zero.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.soltenor.marriage.date.star.matching.gujarathi.MainActivity;

public final class RateDialogDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;
    /**
     * An array, so code holding the same reference can change element 0 after construction, and
     * this listener reads the new value.
     */
    public final int[] dismissFlag;

    public RateDialogDismissListener(MainActivity mainActivity, int[] dismissFlag) {
        this.activity = mainActivity;
        this.dismissFlag = dismissFlag;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (dismissFlag[0] == 0) {
            MainActivity mainActivity = this.activity;
            mainActivity.preferences.putString(mainActivity, "rate_date", AppUtils.getCurrentDate());
        }
    }
}
