// Stand-in for the compat listener told a view's window insets.
package insets;

import android.view.View;

public interface InsetsListener {

    InsetsSnapshot applyWindowInsets(View view, InsetsSnapshot insets);
}
