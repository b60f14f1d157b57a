/*
 * Drives the Gujarati star-matching flow under Robolectric, over the database that the first-run
 * copy puts in place. One test walks from the main screen through the input, result and detail
 * screens and checks that every shown score equals the porutham row read straight from that
 * database. The other tests check, on the input screen alone, the order of the missing-field
 * messages, the star lists each rasi offers, and three porutham rows worked through by hand.
 * Spinner picks are always followed by a main-looper idle, because the selection listeners that
 * fill the star lists run only then.
 */
package com.soltenor.marriage.date.star.matching.gujarathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import app.ui.handlers.AppUtils;
import app.ui.handlers.DatabaseCopier;
import app.ui.handlers.DatabaseHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MatchTest {
    /**
     * Placeholder that heads every non-empty star list, both in the spinner rows and in the
     * bare-name list, so real stars start at position 1.
     */
    private static final String PICK_STAR = "પસંદ કરો નક્ષત્ર";

    /**
     * Runs every task queued on the main looper; posted work such as spinner selection callbacks
     * stays pending until this is called.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a row as the user's tap would, letting the selection listener run. */
    private static void pick(Spinner spinner, int position) {
        spinner.setSelection(position);
        idle();
    }

    /**
     * Reads every adapter row through String.valueOf, so it works whatever object type the adapter
     * holds; an empty adapter gives an empty list.
     */
    private static List<String> items(Spinner spinner) {
        SpinnerAdapter adapter = spinner.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            out.add(String.valueOf(adapter.getItem(i)));
        }
        return out;
    }

    /** The porutham row as title and match, read from the copied database. */
    private static String[] porutham(Context context, String nid) {
        // The nid is the bride's rasi_star and the groom's joined by a dot, as in "4.14". The
        // moveToFirst result is not checked, so the nid must have a row. The title column holds
        // the nine points and match holds the verdict text.
        Cursor c = new DatabaseHelper(context).getReadableDatabase()
                .rawQuery("select title, match from porutham where nid=?", new String[]{nid});
        c.moveToFirst();
        String[] row = {c.getString(0), c.getString(1)};
        c.close();
        return row;
    }

    /** The input screen over a database put in place the way the first run does it. */
    private static MatchNatchaActivity input() throws Exception {
        // The copy runs before the activity is built, so the screen opens over a database that is
        // already in place.
        new DatabaseCopier(RuntimeEnvironment.getApplication()).copy();
        return Robolectric.buildActivity(MatchNatchaActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Runs after every test in this class, so each test starts from whatever state
        // clearStatics leaves.
        MainActivityTest.clearStatics();
    }

    @Test
    public void wholeMatchFromMainActivity() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first-run copy runs on its own thread; its end closes the loading dialog.
        MainActivityTest.awaitFirstRunCopy();
        // The copy marks its completion in the "pref" file under "db_move" plus the app's version
        // code; a value of 1 means the copy for this version has finished.
        assertEquals(1, main.getSharedPreferences("pref", 0).getInt("db_move" + AppUtils.getVersionCode(main), 0));

        main.findViewById(R.id.match_button).performClick();
        Intent toInput = shadowOf(main).getNextStartedActivity();
        assertEquals(MatchNatchaActivity.class.getName(), toInput.getComponent().getClassName());
        // Built from the captured intent so that any extras the main screen set reach the input
        // screen.
        MatchNatchaActivity input = Robolectric.buildActivity(MatchNatchaActivity.class, toInput).setup().get();
        input.groomNameView.setText("Raj");
        pick(input.groomRasiSpinner, 5);   // સિંહ
        pick(input.groomStarSpinner, 2);     // પૂર્વા ફાલ્ગુની: rasi_star 14
        input.brideNameView.setText("Sita");
        pick(input.brideRasiSpinner, 2);     // વૃષભ
        pick(input.brideStarSpinner, 1);   // કૃતિકા 2,3,4 પદમ: rasi_star 4
        input.search.performClick();

        Intent toView = shadowOf(input).getNextStartedActivity();
        // Only the bare star name travels in the extra; the pada text shown in the spinner row is
        // not part of it.
        assertEquals("કૃતિકા", toView.getStringExtra("bride_star"));
        MatchViewActivity view = Robolectric.buildActivity(MatchViewActivity.class, toView).setup().get();
        // The bride's key 4 comes first, then the groom's 14. In the title the last value is the
        // sum of the first eight: 1+0.5+3+1+0+0+7+8 = 20.5.
        String[] row = porutham(input, "4.14");
        assertEquals("1,0.5,3,1,0,0,7,8,20.5", row[0]);
        TextView[] points = {view.totolpor1, view.totolpor2, view.totolpor3, view.totolpor4, view.totolpor5,
                view.totolpor6, view.totolpor7, view.totolpor8, view.totolpor9};
        List<String> shown = new ArrayList<>();
        for (TextView t : points) {
            shown.add(t.getText().toString());
        }
        // The nine result views, joined with commas, must match the title column exactly,
        // including the total.
        assertEquals(row[0], String.join(",", shown));
        assertEquals(row[1], view.matchP.getText().toString());
        assertEquals("Sita", view.textView_bridename.getText().toString());
        assertEquals("Raj", view.textViewgroom.getText().toString());
        assertEquals("વૃષભ", view.textView_brideZodiac.getText().toString());
        assertEquals("કૃતિકા", view.textView_Bridestar.getText().toString());
        assertEquals("પૂર્વા ફાલ્ગુની", view.textViewgroomStar.getText().toString());
        // The result screen shows the pada text apart from the star name; a groom whose whole star
        // falls in one rasi shows all four padas.
        assertEquals("2,3,4 પદમ", view.textView_bridenamestar.getText().toString());
        assertEquals("1,2,3,4 પદમ", view.textView_groomnamestar.getText().toString());

        view.findViewById(R.id.submitN).performClick();
        Intent toDetail = shadowOf(view).getNextStartedActivity();
        MatchDetailActivity detail = Robolectric.buildActivity(MatchDetailActivity.class, toDetail).setup().get();
        TextView[] detailPoints = {detail.point1, detail.point2, detail.point3, detail.point4, detail.point5,
                detail.point6, detail.point7, detail.point8, detail.total_point};
        // The detail screen repeats the same nine values, the total last, in the same order as the
        // result screen.
        for (int i = 0; i < 9; i++) {
            assertEquals(shown.get(i), detailPoints[i].getText().toString());
        }
    }

    @Test
    public void submitNamesTheFirstMissingFieldAndOpensNothing() throws Exception {
        MatchNatchaActivity a = input();
        String[] messages = {"Enter Groom Name", "Enter Groom zodiac", "Enter Groom Star",
                "Enter Bride Name", "Enter Bride zodiac", "Enter Bride Star"};
        Runnable[] fills = {
                () -> a.groomNameView.setText("Raj"),
                () -> pick(a.groomRasiSpinner, 1),
                () -> pick(a.groomStarSpinner, 1),
                () -> a.brideNameView.setText("Sita"),
                () -> pick(a.brideRasiSpinner, 1),
        };
        // Each click reports the first empty field and opens nothing, then the loop fills exactly
        // that field. The sixth message, for the bride's star, has no fill, so it is filled after
        // the loop.
        for (int i = 0; i < messages.length; i++) {
            a.search.performClick();
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(a).getNextStartedActivity());
            if (i < fills.length) {
                fills[i].run();
            }
        }
        // With every other field filled, an empty groom name is still the one reported.
        pick(a.brideStarSpinner, 1);
        // Clearing the name after every spinner is set shows that the groom's name is checked
        // first, whatever else is filled.
        a.groomNameView.setText("");
        a.search.performClick();
        assertEquals("Enter Groom Name", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void aRasiListsItsStarsWithTheirPadas() throws Exception {
        MatchNatchaActivity a = input();
        pick(a.brideRasiSpinner, 2);    // વૃષભ
        // Spinner rows add the star's padas in this rasi. A star that lies wholly in the rasi gets
        // only a trailing space, so the expected text keeps it.
        assertEquals(Arrays.asList(PICK_STAR, "કૃતિકા 2,3,4 પદમ", "રોહિણી ", "મૃગશીર્ષ 1,2 પદમ"),
                items(a.brideStarSpinner));
        // brideStars keeps the bare names, in the same order as the spinner rows; these are what
        // the search passes on.
        assertEquals(Arrays.asList(PICK_STAR, "કૃતિકા", "રોહિણી", "મૃગશીર્ષ"), a.brideStars);
        pick(a.groomRasiSpinner, 3);  // મિથુન
        assertEquals(Arrays.asList(PICK_STAR, "મૃગશીર્ષ 3,4 પદમ", "આર્દ્રા ", "પુનર્વસુ 1,2,3 પદમ"),
                items(a.groomStarSpinner));
        // Back to the placeholder: the bride's star list empties.
        pick(a.brideRasiSpinner, 0);
        // Choosing the placeholder rasi leaves the star adapter with no rows at all, not even the
        // placeholder.
        assertEquals(0, a.brideStarSpinner.getAdapter().getCount());
    }

    @Test
    public void poruthamRowsFollowTheAshtakootaRules() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        new DatabaseCopier(context).copy();
        // મેષ અશ્વિની bride, મેષ ભરણી groom: same rasi and lord, Deva bride with a Manushya groom,
        // taras 2 and 9, horse and elephant, Adi and Madhya nadis.
        assertEquals("1,2,3,2,5,6,7,8,34", porutham(context, "1.2")[0]);
        assertEquals("ઉત્તમ મેળ", porutham(context, "1.2")[1]);
        // વૃષભ કૃતિકા bride, સિંહ મઘા groom: Shudra/Kshatriya, quadruped/wild, taras 8 and 3,
        // sheep and rat, Venus and Sun enemies, both Rakshasa, 4/10 rasis, both Antya.
        assertEquals("1,0.5,1.5,1,0,6,7,0,17", porutham(context, "4.13")[0]);
        assertEquals("મેળ નથી", porutham(context, "4.13")[1]);
        // ધન પૂર્વાઅષાઢા bride (second half: quadruped), ધન મૂળ groom (first half: human):
        // taras 9 and 2, monkey and dog, Manushya bride with a Rakshasa groom.
        assertEquals("1,0,3,2,5,0,7,8,26", porutham(context, "26.25")[0]);
        assertEquals("સારો મેળ", porutham(context, "26.25")[1]);
    }
}
