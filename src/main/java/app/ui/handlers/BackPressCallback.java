/*
 * Runs the back-press behaviour of several screens, chosen by the value code that the constructor
 * stores beside the target. Codes 0 to 4 each map to one activity type, and any other code, such
 * as 5 from the host constructor, goes to the host branch. On the main screen the first back press
 * only counts and shows a toast. A later press shows a once-a-day rating prompt unless the user
 * has rated, and otherwise shows an interstitial or exits. On the match screens a loaded ad leads
 * to a confirm dialog whose buttons are wired to DialogClickListener and DialogDismissListener.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import A5.a_2;
import h.i;
import h0.D_2;

import androidx.drawerlayout.widget.DrawerLayout;

import com.soltenor.marriage.date.star.matching.gujarathi.MainActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.MatchDetailActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.MatchViewActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.NotificationImageActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.NotificationTextActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.R;

import java.util.concurrent.CopyOnWriteArrayList;

public final class BackPressCallback
{
	/**
	 * Each constructor ends in the boolean constructor, which creates this list empty.
	 */
	public final CopyOnWriteArrayList registrations;

	public a_2 changeCallback;
	/**
	 * The activity constructor sets this true; the host constructor sets it false.
	 */
	public boolean enabled;

	/**
	 * Selects the branch in run; it must agree with the runtime type of target, or the cast there
	 * throws ClassCastException.
	 */
	public int value;
    public Object target;


    public BackPressCallback(i activity, int value) {
		this(true);
		this.value = value;
		this.target = activity;
	}



	public final void run() {
		switch (this.value)
		{
			case 0:
				MainActivity mainActivity =(MainActivity)this.target;
				View drawer = mainActivity.drawerLayout.e(Gravity.START);

				// A missing drawer counts as closed, so the press falls through to the exit logic.
				if (drawer != null ? DrawerLayout.m(drawer)
						: false) {

					mainActivity.drawerLayout.c();


				} else if (mainActivity.exitPressCount != 0) {
					int rateInt = mainActivity.getSharedPreferences("pref", Context.MODE_PRIVATE).getInt("rate_yes", 0);
					// Users who already rated the app skip the rating prompt
					if (rateInt == 1) {
						if (mainActivity.interstitialAd != null) {
							mainActivity.showInterstitialAd();
						} else {
							mainActivity.finishApp();
						}
					} else {
						// The rating prompt appears only when the stored rate_date differs from
						// today's date, as given by AppUtils.getCurrentDate.
						if (!mainActivity.preferences.getString(mainActivity, "rate_date").equals(AppUtils.getCurrentDate())) {
							// If it's a new day, show the rate app dialog
							final int[] timesOpened = {0};

							final Dialog dialog = new Dialog(mainActivity, android.R.style.Theme_Translucent_NoTitleBar);
							dialog.setContentView(R.layout.dialog_three_button);

							TextView yesBtn = dialog.findViewById(R.id.exit);
							TextView noBtn = dialog.findViewById(R.id.nope);

							yesBtn.setOnClickListener(new RateDialogClickListener(mainActivity, dialog, 0));

							noBtn.setOnClickListener(new CountingClickListener(mainActivity, timesOpened, dialog, 0));

							dialog.setOnDismissListener(new RateDialogDismissListener(mainActivity, timesOpened));

							dialog.show();
						} else {
							if (mainActivity.interstitialAd != null) {
								mainActivity.showInterstitialAd();
							} else {
								mainActivity.finishApp();
							}
						}
					}
				} else {
					// The first press only raises the count, so the next press takes the branch
					// above.
					mainActivity.exitPressCount++;
                    AppUtils.showToast(mainActivity,"Press one more time to exit");

                }
				return;
			case 1:
				MatchDetailActivity matchDetailActivity =(MatchDetailActivity)this.target;
				// The confirm dialog is built only when an ad is loaded. This keeps
				// DialogClickListener's call on interstitialAd from running with a null ad.
				if (matchDetailActivity.interstitialAd != null) {
					final Dialog dialog = new Dialog(matchDetailActivity, android.R.style.Theme_Translucent_NoTitleBar);

					dialog.setContentView(R.layout.dialog_two_button);
					TextView yesBtn = (TextView)dialog.findViewById(R.id.nope);
					TextView noBtn = (TextView)dialog.findViewById(R.id.exit);
					// Type 0 makes DialogClickListener dismiss the dialog and then call c on this
					// activity's interstitialAd.
					yesBtn.setOnClickListener(new DialogClickListener(matchDetailActivity,0,dialog));

					noBtn.setOnClickListener(new DialogDismissListener(dialog,1));
					dialog.show();
				} else {
					matchDetailActivity.finish();
				}

				return;
			case 2:
				MatchViewActivity matchViewActivity =(MatchViewActivity)this.target;
				if (matchViewActivity.interstitialAd != null) {
					final Dialog dialog = new Dialog(matchViewActivity, android.R.style.Theme_Translucent_NoTitleBar);

					dialog.setContentView(R.layout.dialog_two_button);
					TextView yesBtn = (TextView)dialog.findViewById(R.id.nope);
					TextView noBtn = (TextView)dialog.findViewById(R.id.exit);
					// Type 1 picks the MatchViewActivity branch of DialogClickListener.
					yesBtn.setOnClickListener(new DialogClickListener(matchViewActivity,1,dialog));

					noBtn.setOnClickListener(new DialogDismissListener(dialog,2));
					dialog.show();
				} else {
					matchViewActivity.finish();
				}

				return;


			case 3:
				NotificationImageActivity notificationImageActivity =(NotificationImageActivity)this.target;
				// When the screen was opened with notiVia equal to "noti_via" and no ad is loaded,
				// MainActivity is started before this screen finishes.
				if (notificationImageActivity.notiVia!=null && notificationImageActivity.notiVia.equals("noti_via")){
				if (notificationImageActivity.interstitialAd != null) {
					notificationImageActivity.showExitDialog();
					// Returning here leaves the activity open, so the exit dialog decides what
					// happens next.
					return;
				} else {
					Intent intent1 = new Intent(notificationImageActivity, MainActivity.class);
					notificationImageActivity.startActivity(intent1);
				}
				}else if (notificationImageActivity.interstitialAd != null) {
					notificationImageActivity.showExitDialog();
					return;
				}
				notificationImageActivity.finish();

				return;

			case 4:
				NotificationTextActivity notificationTextActivity =(NotificationTextActivity)this.target;
				// Same flow as case 3.
				if (notificationTextActivity.notiVia!=null && notificationTextActivity.notiVia.equals("noti_via")){
				if (notificationTextActivity.interstitialAd != null) {
					// This screen's counterpart of showExitDialog is showConfirmDialog.
					notificationTextActivity.showConfirmDialog();
					return;
				} else {
					Intent intent1 = new Intent(notificationTextActivity, MainActivity.class);
					notificationTextActivity.startActivity(intent1);
				}
				}else if (notificationTextActivity.interstitialAd != null) {
					notificationTextActivity.showConfirmDialog();
					return;
				}
				notificationTextActivity.finish();



				return ;

			default:
		      // Host branch: y is called with true, and then M or g.b runs, depending on host.h's
		      // enabled flag.
		      D_2 host =(D_2)this.target;
			      host.y(true);
			      if (host.h.enabled) {
				host.M();
			} else host.g.b();
			return;
		}
	}

	/**
	 * Starts disabled, and code 5 sends run to the default branch.
	 */
	public BackPressCallback(D_2 host)
	{
		this(false);
		this.value = 5;
		this.target = host;
	}

	public BackPressCallback(boolean enabled)
	{
		this.enabled = enabled;
		this.registrations = new CopyOnWriteArrayList();
	}
}
