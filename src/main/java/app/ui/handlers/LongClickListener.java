/*
 * Consumes every long click by returning true, whatever kind holds, so no context menu or other
 * long-click handling follows.
 */
package app.ui.handlers;

import android.view.View;

public final class LongClickListener implements View.OnLongClickListener {

    public final int kind;

    public LongClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {

        switch (kind) {
            case 0:
                return true;

        }
        return true;
    }
}
