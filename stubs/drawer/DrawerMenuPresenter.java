// Stand-in for the Material navigation menu presenter: the header container and the view
// listing the menu's items, with the top padding it keeps for the status bar.
package drawer;

import android.content.Context;
import android.widget.LinearLayout;

public class DrawerMenuPresenter {

    public final LinearLayout headerLayout;
    /** The view showing the menu rows. */
    public final LinearLayout menuView;
    /** The top inset last applied. */
    public int topPaddingDefault;
    /** Whether the menu is drawn behind the status bar, so an empty header pads the menu. */
    public boolean behindStatusBar = true;

    public DrawerMenuPresenter(Context context) {
        headerLayout = new LinearLayout(context);
        headerLayout.setOrientation(LinearLayout.VERTICAL);
        // A plain LinearLayout holds the rows; Material's presenter lists the items in a
        // RecyclerView.
        menuView = new LinearLayout(context);
        menuView.setOrientation(LinearLayout.VERTICAL);
    }
}
