/*
 * Checks what ActionClickListener does for each kind number it is built with. Kinds 2, 5 and 6
 * close an activity, a dialog or a view, and kind 3 toggles the q0 field of a j_2. Kind 4 handles
 * a click on a navigation menu row, and kind 7 on a Toolbar collapses the item held in its i0.
 * Each test builds the holder a kind expects, calls onClick, and then asserts on that holder or on
 * the shared ran list. Every test gets its MenuItems from one Robolectric activity and the Menu of
 * a PopupMenu.
 */
package app.ui.handlers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.datepicker.j_2;
import com.google.android.material.internal.NavigationMenuItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import action.ActionHolder;
import dialog.ButtonHolder;
import menu.MenuEntry;
import navigation.MenuAdapter;
import navigation.MenuHolder;
import navigation.NavigationMenu;
import screen.ActivityHolder;
import widget.ActionMenuHolder;

/** The library kinds 2 to 6 and the Toolbar default. */
@RunWith(RobolectricTestRunner.class)
public class ActionClickListenerLibraryTest {
    /**
     * Menu item listeners append to this list in call order, so a test can check which listeners
     * ran and in what order. JUnit makes a new instance for each test, so the list always starts
     * empty.
     */
    private final List<String> ran = new ArrayList<>();
    private Activity activity;
    private Menu menu;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The PopupMenu is used only to get a real Menu whose add calls return working MenuItems.
        // Its anchor view is never attached to a window.
        menu = new PopupMenu(activity, new View(activity)).getMenu();
    }

    @Test
    public void closingKindsFinishTheirScreenDialogOrMode() {
        ActivityHolder holder = new ActivityHolder(activity);
        // Null stands in for the clicked view. Every kind here except 4 must cope without a view.
        new ActionClickListener(holder, 2).onClick(null);
        // After a kind 2 click, the holder's state must be 2 and the activity must be finishing.
        assertEquals(2, holder.state);
        assertTrue(activity.isFinishing());

        Dialog dialog = new Dialog(activity);
        dialog.show();
        new ActionClickListener(new ButtonHolder(dialog, null), 5).onClick(null);
        // The dialog is still showing right after the click, so the kind 5 dismissal only takes
        // effect once the main looper runs.
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        View bar = new View(activity);
        new ActionClickListener(new ActionHolder(bar), 6).onClick(null);
        // Kind 6 sets the view to GONE rather than INVISIBLE, so the view also gives up its layout
        // space.
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void kindThreeSwitchesBetweenModesOneAndTwoOnly() {
        j_2 picker = new j_2();
        // The same listener serves all three clicks, so each click acts on the state the previous
        // one left.
        ActionClickListener toggle = new ActionClickListener(picker, 3);
        toggle.onClick(null);
        assertEquals(2, picker.q0);
        toggle.onClick(null);
        assertEquals(1, picker.q0);
        // Mode 0 is outside the 1 and 2 pair, so the click after this must leave it unchanged.
        picker.q0 = 0;
        toggle.onClick(null);
        assertEquals(0, picker.q0);
    }

    @Test
    public void kindFourChecksOnlyACheckableItemWhoseActionHandledIt() {
        // The three entries cover three cases. Id 1 is checkable and its listener handles the
        // click. Id 2 is not checkable. Id 3 is checkable, but its listener returns false.
        MenuEntry handled = entry(1, true, true), plain = entry(2, false, true), refused = entry(3, true, false);
        MenuAdapter adapter = new MenuAdapter(activity, List.of(handled, plain, refused));
        ActionClickListener click = new ActionClickListener(new MenuHolder(new NavigationMenu(menu), adapter), 4);
        // The rows are clicked in the order 2, 3, 1, so ran shows that every item's listener runs,
        // including for items that end up unchecked.
        for (MenuEntry entry : List.of(plain, refused, handled)) {
            click.onClick(new NavigationMenuItemView(activity, entry));
        }
        assertEquals(List.of("2", "3", "1"), ran);
        assertFalse(plain.item.isChecked() || refused.item.isChecked());
        assertTrue(handled.item.isChecked());
        // Whatever each click decided, the adapter must not be left with its updates suspended.
        assertFalse(adapter.updateSuspended);
    }

    /**
     * Adds an item to the shared menu, titled with its id as text. Its click listener logs that
     * title and then answers result. ArrayList.add always returns true, so the && gives exactly
     * result.
     */
    private MenuEntry entry(int id, boolean checkable, boolean result) {
        MenuItem item = menu.add(0, id, 0, "" + id).setCheckable(checkable);
        item.setOnMenuItemClickListener(clicked -> ran.add(clicked.getTitle().toString()) && result);
        return new MenuEntry(item);
    }

    @Test
    public void toolbarDefaultCollapsesTheExpandedItemIfAny() {
        Toolbar toolbar = new Toolbar(activity, null);
        ActionClickListener click = new ActionClickListener(toolbar, 7);
        // Before i0 is set, a kind 7 click must do nothing and must not throw.
        click.onClick(null);
        toolbar.i0 = new ActionMenuHolder();
        // With a holder but no menuItem in it, the click must still do nothing.
        click.onClick(null);
        // The item gets an action view and the collapse flag, so that a collapse request reaches
        // its OnActionExpandListener.
        MenuItem item = menu.add("search").setActionView(new View(activity));
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            public boolean onMenuItemActionExpand(MenuItem i) { return true; }
            // ran.add returns true, so the collapse is both accepted and logged in one step.
            public boolean onMenuItemActionCollapse(MenuItem i) { return ran.add("collapsed"); }
        });
        toolbar.i0.menuItem = new MenuEntry(item);
        click.onClick(null);
        // Only one entry appears, so neither of the two earlier clicks reached a collapse.
        assertEquals(List.of("collapsed"), ran);
    }
}
