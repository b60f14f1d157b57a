/*
 * Checks DialogClickListener with kind 4 on a c_2 whose C view sits in the activity's content and
 * whose D holds J1_2 callbacks. One click must report a CLICK dismissal to those callbacks, remove
 * C from the content, and clear both C and D.
 */
package app.ui.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.J1_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import f4.q_2;
import h4.c_2;

/** The default type: a click on an in-app message dismisses it. */
@RunWith(RobolectricTestRunner.class)
public class DialogClickListenerTest {

    @Test
    public void clickReportsTheDismissRemovesTheMessageAndClearsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        c_2 display = new c_2();
        J1_2 callbacks = new J1_2();
        display.C = new View(activity);
        display.D = callbacks;
        // The view is attached to the content, so its removal shows up as a child count of 0.
        content.addView(display.C);

        // The clicked view passed in is display.C itself.
        new DialogClickListener(display, 4, activity).onClick(display.C);
        assertEquals(q_2.CLICK, callbacks.dismissType);
        assertEquals(0, content.getChildCount());
        assertNull(display.C);
        assertNull(display.D);
    }
}
