/*
 * Handles clicks for confirm dialogs and for one in-app display, with type choosing how target and
 * extra are cast. Types 0 to 3 dismiss the Dialog held in extra and then call c on the target
 * activity's interstitialAd, passing that activity. Any other type treats target as an h4.c_2 and
 * extra as an Activity.
 */
package app.ui.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.google.android.gms.internal.measurement.J1_2;
import com.soltenor.marriage.date.star.matching.gujarathi.MatchDetailActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.MatchViewActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.NotificationImageActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.NotificationTextActivity;

public final class DialogClickListener
        implements View.OnClickListener
{
  /**
   * Holds a Dialog for types 0 to 3 and an Activity for any other type.
   */
  public final Object extra;

  public final int type;

  public final Object target;

  public DialogClickListener(Object target, int type, Object extra)
  {
    this.type = type;
    this.target = target;
    this.extra = extra;
  }

  @Override
  public final void onClick(View view)
  {
    switch (this.type)
    {
      case 0:
        ((Dialog)this.extra).dismiss();
        MatchDetailActivity matchDetailActivity = (MatchDetailActivity)this.target;
                // There is no null check on interstitialAd here. BackPressCallback creates types 0
                // and 1 only after it has found a loaded ad.
                matchDetailActivity.interstitialAd
                        .c(matchDetailActivity);
        return ;

      case 1:
        ((Dialog)this.extra).dismiss();
        MatchViewActivity matchViewActivity = (MatchViewActivity)this.target;
        matchViewActivity.interstitialAd
                .c(matchViewActivity);
        return ;



      case 2:
        ((Dialog)this.extra).dismiss();
        NotificationImageActivity notificationImageActivity= (NotificationImageActivity)this.target;
        notificationImageActivity.interstitialAd.c(notificationImageActivity);

        return ;


      case 3:
        ((Dialog)this.extra).dismiss();
        NotificationTextActivity notificationTextActivity= (NotificationTextActivity)this.target;
        notificationTextActivity.interstitialAd.c(notificationTextActivity);

        return ;


      default:
            h4.c_2 display = (h4.c_2)this.target;
            f4.s_2 displayCallbacks = display.D;
            // The CLICK event is reported only while callbacks are attached.
            if (displayCallbacks != null)
                ((J1_2)displayCallbacks).f(f4.q_2.CLICK);
            j4.c_2.a("Dismissing fiam");
            display.c((Activity)this.extra);
            // Clearing C and D after c means a repeated click no longer reports CLICK.
            display.C = null;
            display.D = null;
    }
  }
}
