/*
 * Activity base that, after attaching the base context, also passes it to B3.a_2.c.
 */
package app.ui.handlers;

import android.content.Context;

public abstract class BaseActivity extends h.i {

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        B3.a_2.c(newBase, false);
    }
}
