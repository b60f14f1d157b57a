// Stand-in for the Material floating action button: the platform ImageButton, inflated from layouts.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Draws no circular background or shadow, unlike Material's button.
 */
public class FloatingActionButton extends android.widget.ImageButton {

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
