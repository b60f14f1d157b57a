/*
 * Checks SpinnerSelectionListener with kind 2 on a DropDownHost. A selection with no popup must do
 * nothing. A selection at position -1 must leave the popup's hidden selection as it is, and a real
 * position must unhide it. The test observes this through isInTouchMode.
 */
package app.ui.handlers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.DropDownListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;

import widget.DropDownHost;

/** The default kind: a real selection shows the popup list's selection again. */
@RunWith(RobolectricTestRunner.class)
public class SpinnerSelectionListenerTest {

    @Test
    public void onlyARealSelectionUnhidesTheListSelection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DropDownHost host = new DropDownHost();
        SpinnerSelectionListener listener = new SpinnerSelectionListener(host, 2);
        // host.popup is still null here, so this call must return without throwing.
        listener.onItemSelected(null, null, 1, 1);

        host.popup = new DropDownListView(activity, true);
        // Putting the popup in the activity's content gives it a window, so its touch mode
        // reflects real state.
        activity.setContentView(host.popup);
        // With the instrumentation out of touch mode, isInTouchMode can only report true while the
        // selection is hidden.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(false);
        host.popup.setListSelectionHidden(true);

        // A hidden selection makes the list report touch mode.
        listener.onItemSelected(host.popup, null, -1, -1);
        assertTrue(host.popup.isInTouchMode());
        listener.onItemSelected(host.popup, null, 2, 2);
        assertFalse(host.popup.isInTouchMode());
    }
}
