// Stand-in for the AppCompat list popup: popup is its drop-down list, null until it is shown.
package widget;

import android.widget.DropDownListView;

public class DropDownHost {
    public DropDownListView popup;
}
