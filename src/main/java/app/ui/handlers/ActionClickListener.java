/*
 * Handles clicks for several unrelated screens and widgets through one View.OnClickListener: the
 * constructor stores a target object and a kind, and onClick casts the target to the type that
 * kind expects before acting on it. Kind 0 validates the match input form and opens the result
 * screen, kind 1 forwards the result totals to the detail screen, and kind 4 runs a navigation
 * menu item. The remaining kinds finish an activity or an action holder, post a dialog message,
 * pick an argument for K from q0, or collapse a toolbar menu item's action view. A target of the
 * wrong type for its kind fails with a ClassCastException at the cast.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.datepicker.j_2;
import com.google.android.material.internal.NavigationMenuItemView;
import com.soltenor.marriage.date.star.matching.gujarathi.MatchDetailActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.MatchNatchaActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.MatchViewActivity;

import action.ActionHolder;
import dialog.ButtonHolder;
import menu.MenuEntry;
import navigation.MenuAdapter;
import navigation.MenuHolder;
import screen.ActivityHolder;
import widget.ActionMenuHolder;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Cast inside onClick to the class that kind requires, with no type check first, so the pair
     * passed to the constructor must match.
     */
    public final Object target;
    // Selects which of the merged listeners this instance acts as
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        // Kinds 0 to 6 have explicit cases; any other value, negatives included, lands in the
        // default Toolbar branch.
        switch (kind) {
            case 3:
                j_2 holder = (j_2) target;
                // When q0 is 2 the call passes 1, and when it is 1 it passes 2; any other q0 makes
                // the click do nothing.
                if (holder.q0 == 2) {
                    holder.K(1);
                } else if (holder.q0 == 1) {
                    holder.K(2);
                }
                break;
            case 2:
                ActivityHolder activityHolder = (ActivityHolder) target;
                // state is written before finish(), so it already holds 2 when the activity's
                // later lifecycle callbacks run.
                activityHolder.state = 2;
                activityHolder.activity.finish();
                break;
            case 1:
                MatchViewActivity v1 = (MatchViewActivity) target;
                // Each total is sent as the TextView's displayed text, unparsed: totolpor1 to
                // totolpor8 become point1 to point8 and totolpor9 becomes totalpoint, so the
                // receiver must read these keys as strings.
                v1.startActivity(new Intent(v1, MatchDetailActivity.class).putExtra("point1", v1.totolpor1.getText().toString())
                        .putExtra("point2", v1.totolpor2.getText().toString())
                        .putExtra("point3", v1.totolpor3.getText().toString())
                        .putExtra("point4", v1.totolpor4.getText().toString())
                        .putExtra("point5", v1.totolpor5.getText().toString())
                        .putExtra("point6", v1.totolpor6.getText().toString())
                        .putExtra("point7", v1.totolpor7.getText().toString())
                        .putExtra("point8", v1.totolpor8.getText().toString())
                        .putExtra("totalpoint", v1.totolpor9.getText().toString()));
                break;
            case 0:
                MatchNatchaActivity t1 = (MatchNatchaActivity) target;
                String str1;
                // Fields are checked in this order and only the first missing one is reported.
                // Position 0 of each spinner is its placeholder.
                if (t1.groomNameView.getText().toString().length() == 0) {
                    str1 = "Enter Groom Name";
                } else if (t1.groomRasiSpinner.getSelectedItemPosition() == 0) {
                    str1 = "Enter Groom zodiac";
                } else if (t1.groomStarSpinner.getSelectedItemPosition() == 0) {
                    str1 = "Enter Groom Star";
                } else if (t1.brideNameView.getText().toString().length() == 0) {
                    str1 = "Enter Bride Name";
                } else if (t1.brideRasiSpinner.getSelectedItemPosition() == 0) {
                    str1 = "Enter Bride zodiac";
                } else if (t1.brideStarSpinner.getSelectedItemPosition() == 0) {
                    str1 = "Enter Bride Star";
                } else {
                    // Reached only when both names are non-empty and all four spinners are past
                    // their placeholder; the return skips the toast below.
                    Intent i1 = new Intent(t1, MatchViewActivity.class);
                    i1.putExtra("bride_name", t1.brideNameView.getText().toString());
                    i1.putExtra("groom_name", t1.groomNameView.getText().toString());
                    // The zodiac is the spinner's selected item as shown, unlike the stars, which
                    // come from the parallel lists.
                    i1.putExtra("bride_zodiac", t1.brideRasiSpinner.getSelectedItem().toString());
                    // The star is read from brideStars at the spinner's position, so the bare star
                    // is sent rather than the "star patha" label. This depends on brideStars being
                    // filled in step with the adapter's list.
                    i1.putExtra("bride_star", (String) t1.brideStars.get(t1.brideStarSpinner.getSelectedItemPosition()));
                    i1.putExtra("groom_zodiac", t1.groomRasiSpinner.getSelectedItem().toString());
                    i1.putExtra("groom_star", (String) t1.groomStars.get(t1.groomStarSpinner.getSelectedItemPosition()));
                    t1.startActivity(i1);
                    return;
                }
                // Example: a filled groom name with the groom zodiac still at position 0 gives the
                // toast Enter Groom zodiac, whatever the bride fields hold.
                Toast.makeText(t1, str1, Toast.LENGTH_SHORT).show();
                break;
            case 4:
                NavigationMenuItemView itemView = (NavigationMenuItemView) view;
                MenuHolder h1 = (MenuHolder) target;
                MenuAdapter updateSuspender = h1.adapter;
                boolean closed = false;
                // updateSuspended is raised while the menu action runs and cleared afterwards,
                // whether or not the item was checkable; each step checks the adapter for null on
                // its own.
                if (updateSuspender != null) {
                    updateSuspender.updateSuspended = true;
                }
                MenuEntry item = itemView.getItemData();
                boolean result = h1.menu.performItemAction(item, h1, 0);
                // closed becomes true only when the item exists, is checkable and
                // performItemAction reported success; only then is the checked item set, and the
                // menu view is refreshed only after the suspension is lifted.
                if (item != null && item.isCheckable() && result) {
                    h1.adapter.setCheckedItem(item);
                    closed = true;
                }
                MenuAdapter h2 = h1.adapter;
                if (h2 != null) {
                    h2.updateSuspended = false;
                }
                if (closed) {
                    h1.updateMenuView();
                }
                return;
            case 5:
                ButtonHolder buttonHolder = (ButtonHolder) target;
                Button button = buttonHolder.button;
                // Posts a message with what 1 and the dialog as obj to the holder's handler, so
                // the dialog work runs when that handler processes it, not inside this click.
                buttonHolder.handler.obtainMessage(1, buttonHolder.dialog).sendToTarget();
                break;
            case 6:
                ActionHolder actionHolder = (ActionHolder) target;
                actionHolder.finish();
                break;
            default:
                final Toolbar toolbar = (Toolbar) target;
                ActionMenuHolder actionMenuPresenter = toolbar.i0;
                MenuEntry menuItem;
                // Either the presenter or its menuItem may be null, and then the click does
                // nothing.
                if (actionMenuPresenter == null) {
                    menuItem = null;
                } else {
                    menuItem = actionMenuPresenter.menuItem;
                }
                if (menuItem != null) {
                    menuItem.collapseActionView();
                }
                break;
        }

    }
}
