/*
 * Handles the two buttons of MainActivity's rating dialog. Kind 0 opens the app's store page,
 * dismisses the dialog and records the choice; any other kind dismisses the dialog and calls c on
 * the activity's interstitialAd.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.soltenor.marriage.date.star.matching.gujarathi.MainActivity;

public final class RateDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MainActivity activity;
    public final int kind;

    public RateDialogClickListener(MainActivity mainActivity, Dialog dialog, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MainActivity mainActivity = activity;
                try {
                    String packageName = mainActivity.getPackageName();
                    // The market URI carries the app's own package name. Any Exception from the
                    // launch is caught, so the dismiss and the "rate_yes" write still run.
                    mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (Exception e) {
                    System.out.println();
                }
                dialog.dismiss();
                mainActivity.preferences.putInt(1, mainActivity, "rate_yes");
                return;
            default:
                dialog.dismiss();
                MainActivity mainActivity2 = activity;
                Y1.a_2 ad = mainActivity2.interstitialAd;
                // Relies on interstitialAd having been filled earlier, as AdSlotBinder does for
                // kind 0.
                ad.c(mainActivity2);
                break;
        }
    }
}
