// Stand-in for the Material date picker's input-mode state: 1 calendar, 2 text input.
package com.google.android.material.datepicker;

public class j_2 {

    /** The current input mode. */
    public int q0 = 1;

    /** Switches to the input mode. */
    public void K(int inputMode) {
        q0 = inputMode;
    }
}
