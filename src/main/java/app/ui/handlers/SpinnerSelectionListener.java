/*
 * Reacts to spinner selections on the match input screen and on a drop-down host. For kinds 0 and
 * 1, choosing a bride or groom zodiac loads that zodiac's stars from the rasi_star table and
 * installs them as the matching star spinner's items, keeping a parallel list of bare star names
 * for the submit click. Choosing the placeholder at position 0 empties the labels instead. Any
 * other kind only re-shows the list selection of the host's popup.
 */
package app.ui.handlers;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.soltenor.marriage.date.star.matching.gujarathi.MatchNatchaActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.R;

import widget.DropDownHost;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final Object target;
    // Selects which of the merged listeners this instance acts as
    public final int kind;

    public SpinnerSelectionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {

        switch (kind) {
            default:
                // -1 is AdapterView.INVALID_POSITION; only a real position un-hides the popup's
                // list selection, and a host without a popup is skipped.
                if (position != -1) {
                    DropDownHost host = (DropDownHost) target;
                    if (host.popup != null) {
                        host.popup.setListSelectionHidden(false);
                    }
                }
                break;
            case 0:
                MatchNatchaActivity t1 = (MatchNatchaActivity) target;
                if (position == 0) {
                    t1.brideStarLabels.clear();
                } else {
                    // The query binds the zodiac spinner's selected item as text rather than the
                    // position argument; each row gives a star and a patha.
                    Cursor cursor = t1.dbHelper.getReadableDatabase()
                            .rawQuery("select star, patha " + "from rasi_star where rasi=? ",
                                    new String[]{String.valueOf(t1.brideRasiSpinner.getSelectedItem())});
                    // Both lists start with the same placeholder so their indexes line up.
                    // brideStarLabels holds the "star patha" labels shown to the user, and
                    // brideStars holds the bare star at the same index, which the submit click
                    // reads by spinner position.
                    t1.brideStarLabels.clear();
                    t1.brideStars.clear();
                    t1.brideStarLabels.add("પસંદ કરો નક્ષત્ર");
                    t1.brideStars.add("પસંદ કરો નક્ષત્ર");
                    // Example: a zodiac with 9 rows yields 10 entries in each list, and a row with
                    // star X and patha " p " becomes label "X p", with X at the same index in
                    // brideStars.
                    for (int i2 = 0; i2 < cursor.getCount(); i2++) {
                        cursor.moveToPosition(i2);
                        t1.brideStarLabels.add(cursor.getString(0) + " " + cursor.getString(1).trim());
                        t1.brideStars.add(cursor.getString(0));
                    }
                    cursor.close();
                }
                // A new adapter is built on every selection, including position 0, where only the
                // labels were cleared, so the star spinner is then left with no items.
                t1.brideStarSpinner.setAdapter(new ArrayAdapter(t1, R.layout.starlist,
                        t1.brideStarLabels));
                break;
            case 1:
                // Groom counterpart of case 0, filling groomStarLabels and groomStars from the
                // groom zodiac spinner.
                MatchNatchaActivity activity = (MatchNatchaActivity) target;
                if (position == 0) {
                    activity.groomStarLabels.clear();
                } else {
                    Cursor c1 = activity.dbHelper.getReadableDatabase()
                            .rawQuery("select star," + "patha from rasi_star where rasi=? ",
                                    new String[]{String.valueOf(activity.groomRasiSpinner.getSelectedItem())});
                    activity.groomStarLabels.clear();
                    activity.groomStars.clear();
                    activity.groomStarLabels.add("પસંદ કરો નક્ષત્ર");
                    activity.groomStars.add("પસંદ કરો નક્ષત્ર");
                    for (int i2 = 0; i2 < c1.getCount(); i2++) {
                        c1.moveToPosition(i2);
                        activity.groomStarLabels.add(c1.getString(0) + " " + c1.getString(1).trim());
                        activity.groomStars.add(c1.getString(0));
                    }
                    c1.close();
                }
                activity.groomStarSpinner.setAdapter(new ArrayAdapter<>(activity, R.layout.starlist, activity.groomStarLabels));
                break;
        }

    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
