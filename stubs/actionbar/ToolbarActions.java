// Stand-in for the AppCompat toolbar action bar: the toolbar decor it drives and the window
// callback that is told when its menu panel opens or closes.
package actionbar;

import android.view.Window;

public class ToolbarActions {

    public final DecorToolbar decorToolbar;
    public final Window.Callback windowCallback;

    public ToolbarActions(DecorToolbar decorToolbar, Window.Callback windowCallback) {
        this.decorToolbar = decorToolbar;
        this.windowCallback = windowCallback;
    }
}
