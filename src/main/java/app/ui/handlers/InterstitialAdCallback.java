/*
 * Routes the end of an interstitial back to the screen that showed it. Both the close callback a()
 * and the show-failure callback b() go through leave(). leave() casts the binder's target to the
 * activity type that kind selects and then finishes or exits it.
 */
package app.ui.handlers;

import android.content.Intent;

import com.soltenor.marriage.date.star.matching.gujarathi.MainActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.MatchDetailActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.MatchViewActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.NotificationImageActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.NotificationTextActivity;

/**
 * Full-screen callback of the interstitials loaded through AdSlotBinder; kind is the binder's kind
 * plus one. The ad is shown on a back press, so when it closes (or cannot be shown) the host does
 * what that press asked: MainActivity exits, the match screens finish, and the notification screens
 * finish, opening MainActivity first when they were opened from a notification.
 */
public final class InterstitialAdCallback extends M1.k_2 {
    public final AdSlotBinder binder;
    public final int kind;

    public InterstitialAdCallback(AdSlotBinder binder, int kind) {
        this.binder = binder;
        this.kind = kind;
    }

    @Override
    public final void a() {
        leave();
    }

    @Override
    public final void b(M1.j_2 adError) {
        // A show failure is handled exactly like a close, so the back press that triggered the ad
        // still takes effect when the ad cannot appear.
        leave();
    }

    private void leave() {
        // kind must agree with the concrete class of binder.target, or the cast throws
        // ClassCastException; MainActivity's binder of kind 0 gives kind 1 here and so takes the
        // finishApp branch.
        switch (kind) {
            case 1:
                ((MainActivity) binder.target).finishApp();
                return;
            case 2:
                ((MatchDetailActivity) binder.target).finish();
                return;
            case 3:
                ((MatchViewActivity) binder.target).finish();
                return;
            case 4:
                NotificationImageActivity imageActivity = (NotificationImageActivity) binder.target;
                // The literal is the receiver of equals, so a null notiVia compares false instead
                // of throwing.
                if ("noti_via".equals(imageActivity.notiVia)) {
                    // MainActivity is started before finish() so the user has a screen to land on
                    // once this one closes.
                    imageActivity.startActivity(new Intent(imageActivity, MainActivity.class));
                }
                imageActivity.finish();
                return;
            // Every kind outside 1 to 4 is treated as the text notification screen.
            default:
                NotificationTextActivity textActivity = (NotificationTextActivity) binder.target;
                if ("noti_via".equals(textActivity.notiVia)) {
                    textActivity.startActivity(new Intent(textActivity, MainActivity.class));
                }
                textActivity.finish();
                return;
        }
    }
}
