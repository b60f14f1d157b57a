/*
 * Stores a loaded object in the host activity's interstitialAd field, and clears that field again
 * through b. d casts its argument to Y1.a_2, saves it on the activity chosen by kind, and passes a
 * new InterstitialAdCallback to that object's b method; b sets the same field to null. Kinds 0 to
 * 3 map to MainActivity, MatchDetailActivity, MatchViewActivity and NotificationImageActivity, and
 * any other value maps to NotificationTextActivity.
 */
package app.ui.handlers;

import com.soltenor.marriage.date.star.matching.gujarathi.MainActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.MatchDetailActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.MatchViewActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.NotificationImageActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.NotificationTextActivity;

public final class AdSlotBinder extends O1.a_2 {
    public final int kind;
    /**
     * Must be an instance of the activity class that kind selects, or the casts in d and b throw
     * ClassCastException.
     */
    public final h.i target;

    public AdSlotBinder(h.i hostActivity, int kind) {
        super();
        this.kind = kind;
        this.target = hostActivity;
    }

    @Override
    public final void d(Object obj) {
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                Y1.a_2 mainAd = (Y1.a_2) obj;
                mainActivity.interstitialAd = mainAd;
                // The callback gets this binder and kind plus one, so kind 0 here gives callback
                // kind 1 and the default branch gives 5.
                mainAd.b(new InterstitialAdCallback(this, 1));
                return;
            case 1:
                MatchDetailActivity matchDetailActivity = (MatchDetailActivity) target;
                Y1.a_2 detailAd = (Y1.a_2) obj;
                matchDetailActivity.interstitialAd = detailAd;
                detailAd.b(new InterstitialAdCallback(this, 2));
                return;
            case 2:
                MatchViewActivity matchViewActivity = (MatchViewActivity) target;
                Y1.a_2 viewAd = (Y1.a_2) obj;
                matchViewActivity.interstitialAd = viewAd;
                viewAd.b(new InterstitialAdCallback(this, 3));
                return;
            case 3:
                NotificationImageActivity notificationImageActivity = (NotificationImageActivity) target;
                Y1.a_2 imageAd = (Y1.a_2) obj;
                notificationImageActivity.interstitialAd = imageAd;
                imageAd.b(new InterstitialAdCallback(this, 4));
                return;
            default:
                NotificationTextActivity notificationTextActivity = (NotificationTextActivity) target;
                Y1.a_2 textAd = (Y1.a_2) obj;
                notificationTextActivity.interstitialAd = textAd;
                textAd.b(new InterstitialAdCallback(this, 5));
                return;
        }
    }

    @Override
    public final void b(M1.j_2 adError) {
        // Sets to null the same field that d fills for this kind, so a later reader of
        // interstitialAd on that host sees null.
        switch (kind) {
            case 0:
                ((MainActivity) target).interstitialAd = null;
                return;
            case 1:
                ((MatchDetailActivity) target).interstitialAd = null;
                return;
            case 2:
                ((MatchViewActivity) target).interstitialAd = null;
                return;
            case 3:
                ((NotificationImageActivity) target).interstitialAd = null;
                return;
            default:
                ((NotificationTextActivity) target).interstitialAd = null;
                return;
        }
    }
}
