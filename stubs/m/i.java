// Stand-in for the AppCompat menu inflater: the platform MenuInflater.
package m;

import android.content.Context;
import android.view.MenuInflater;

/**
 * Plain platform inflater, so app-namespace attributes such as app:showAsAction are ignored,
 * unlike AppCompat's inflater.
 */
public final class i extends MenuInflater {

    public i(Context context) {
        super(context);
    }
}
