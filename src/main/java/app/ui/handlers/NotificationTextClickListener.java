package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.soltenor.marriage.date.star.matching.gujarathi.NotificationTextActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.R;

/**
 * kind is 0 for the popup button; any other value shares the message through the system
 * chooser, with the title as subject and a fixed string resource as body.
 */
public final class NotificationTextClickListener implements View.OnClickListener {
    public final NotificationTextActivity activity;
    public final int kind;

    public NotificationTextClickListener(NotificationTextActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onClick(View view) {
        NotificationTextActivity notificationTextActivity;
        Intent intent;
        switch (kind) {
            case 0:
                this.activity.showPopup(view);
                return;
            default:
                notificationTextActivity = this.activity;
                intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_SUBJECT, notificationTextActivity.displayTitle);
                intent.putExtra(Intent.EXTRA_TEXT, notificationTextActivity.getString(R.string.text_share));
                intent.setType("text/*");
                notificationTextActivity.startActivity(Intent.createChooser(intent, "Share via"));
                return;
        }
    }
}
