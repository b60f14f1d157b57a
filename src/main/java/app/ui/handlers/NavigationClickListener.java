/*
 * Dispatches clicks from MainActivity's navigation views by the kind given at construction. Kind 0
 * opens an activity from the dynamic feature module, 1 opens MatchNatchaActivity, 2 to 4 open
 * NotificationList, and 5 calls handleMenuClick. Any other value opens or closes the start-side
 * drawer through the activity's DrawerLayout.
 */
package app.ui.handlers;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.soltenor.marriage.date.star.matching.gujarathi.MainActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.MatchNatchaActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.NotificationList;

public final class NavigationClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Fixed at construction; any value outside 0 to 5, such as 6 or -1, takes the drawer branch.
     */
    public final int kind;

    public NavigationClickListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 5:
                this.activity.handleMenuClick();
                return;
            case 0:
                // Launches only if "dynamicfeature" is in the installed-module set. Otherwise it
                // logs and shows a short toast.
                if (activity.splitInstallManager.b().contains("dynamicfeature")) {
                    Intent appDetailsIntent = new Intent();
                    // The target is named by a class name string inside the app's own package, so
                    // this code needs no compile-time reference to the feature module's class.
                    appDetailsIntent.setClassName("com.soltenor.marriage.date.star.matching.gujarathi", "com.soltenor.marriage.date.star.matching.dynamicfeature.MatchActivityLib");
                    activity.startActivity(appDetailsIntent);
                } else {
                    Log.e("Main Activity", "dynamicfeature is not installed");
                    // The user sees only a generic message, while the module name goes to the
                    // error log.
                    Toast.makeText(activity, "Problem occur... Try again...", Toast.LENGTH_SHORT).show();
                }
                return;

            case 2:
                // Kinds 2 to 4 behave the same. They create the static secondary banner on
                // first use, then open NotificationList.
                if (MainActivity.secondaryBanner == null) {
                    // Because secondaryBanner is static, this check is shared by all MainActivity
                    // instances; the call runs whenever the field is still null.
                    activity.initNotificationAdRequest();
                }
                activity.startActivity(new Intent(activity, NotificationList.class));
                return;

            case 3:
                if (MainActivity.secondaryBanner == null) {
                    activity.initNotificationAdRequest();
                }
                activity.startActivity(new Intent(activity, NotificationList.class));
                return;

            case 4:
                if (MainActivity.secondaryBanner == null) {
                    activity.initNotificationAdRequest();
                }
                activity.startActivity(new Intent(activity, NotificationList.class));
                return;

            case 1:
                activity.startActivity(new Intent(activity, MatchNatchaActivity.class));
                return;

            default:
                // A null view counts as false, so the else branch runs and throws
                // IllegalArgumentException naming the start gravity.
                View findViewById = activity.drawerLayout.e(Gravity.START);
                // If the start view exists and DrawerLayout.m returns true for it,
                // drawerLayout.c() is called; otherwise the view is looked up again and passed to
                // p.
                if (findViewById != null ?
                        DrawerLayout.m(findViewById) : false) {
                    activity.drawerLayout.c();
                } else {
                    DrawerLayout navigationParent = activity.drawerLayout;
                    View mainNavigationView = navigationParent.e(Gravity.START);
                    if (mainNavigationView == null) {
                        throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.j(Gravity.START));
                    }
                    navigationParent.p(mainNavigationView);
                    return;
                }
                return;

        }
    }
}
