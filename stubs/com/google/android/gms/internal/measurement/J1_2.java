// Stand-in for the in-app messaging display callbacks of one shown message: f() is told how it
// was dismissed and keeps that, as the event the library reports.
package com.google.android.gms.internal.measurement;

import android.util.Log;

import f4.q_2;
import f4.s_2;

public class J1_2 implements s_2 {
    public q_2 dismissType;

    public void f(q_2 type) {
        dismissType = type;
        Log.d("FIAM.Headless", "message dismissed: " + type);
    }
}
