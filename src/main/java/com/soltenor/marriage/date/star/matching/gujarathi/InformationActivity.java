/*
 * Shows the activity_information layout and nothing else; it holds no state, input handling or
 * ads.
 */
package com.soltenor.marriage.date.star.matching.gujarathi;

import android.os.Bundle;

import h.i;

public class InformationActivity extends i {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
    }
}
