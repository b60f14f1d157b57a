/*
 * Swaps what an activity's ad container shows: b replaces its contents with a placeholder or
 * status view, and h replaces them with the banner view. The kind given at construction decides
 * which activity class the stored host is cast to and which container and views are used: 0 needs
 * a MainActivity, 1 a NotificationImageActivity, and any other value a NotificationTextActivity.
 */
package app.ui.handlers;

import com.soltenor.marriage.date.star.matching.gujarathi.MainActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.NotificationImageActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.NotificationTextActivity;

public final class AdContainerSwitcher extends M1.b_2 {
    public final int kind;
    /**
     * Held as h.i and cast on every call, so a host whose class does not match kind makes the cast
     * throw ClassCastException.
     */
    public final h.i activity;

    public AdContainerSwitcher(h.i hostActivity, int kind) {
        super();
        this.kind = kind;
        this.activity = hostActivity;
    }

    @Override
    public final void b(M1.j_2 adError) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.activity;
                // Clearing first leaves exactly one child afterwards and detaches the view if it
                // was already in this container, since addView throws for a view that still has a
                // parent.
                mainActivity.adContainer.removeAllViews();
                mainActivity.adContainer.addView(mainActivity.adPlaceholder);
                return;

            case 1:
                NotificationImageActivity notificationImageActivity = (NotificationImageActivity) this.activity;
                notificationImageActivity.linearLayout.removeAllViews();
                notificationImageActivity.linearLayout.addView(notificationImageActivity.textViewStatus);
                return;

            default:
                NotificationTextActivity notificationTextActivity = (NotificationTextActivity) this.activity;
                notificationTextActivity.adContainer.removeAllViews();
                notificationTextActivity.adContainer.addView(notificationTextActivity.adTextView);
                break;
        }
    }

    @Override
    public final void h() {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.activity;
                mainActivity.adContainer.removeAllViews();
                mainActivity.adContainer.addView(mainActivity.adView);
                return;
            case 1:
                NotificationImageActivity notificationImageActivity = (NotificationImageActivity) this.activity;
                notificationImageActivity.linearLayout.removeAllViews();
                notificationImageActivity.linearLayout.addView(notificationImageActivity.mAdViewBanner);
                return;
            default:
                NotificationTextActivity notificationTextActivity = (NotificationTextActivity) this.activity;
                notificationTextActivity.adContainer.removeAllViews();
                notificationTextActivity.adContainer.addView(notificationTextActivity.adView);
                return;
        }
    }
}
