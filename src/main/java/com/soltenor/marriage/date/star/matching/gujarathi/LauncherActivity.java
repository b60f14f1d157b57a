/*
 * Chooses between two paths at launch. When "dynamicfeature" is absent from the collection
 * returned by splitInstallManager.b(), it registers a LaunchStarter, sends a request naming that
 * module through c(), and attaches two LaunchResultCallback objects to the returned task.
 * Otherwise it builds a LaunchTimer. The lifecycle then drives the timer field: onResume starts it
 * and onPause cancels it.
 */
package com.soltenor.marriage.date.star.matching.gujarathi;

import A2.f_2;

import B1.s_2;

import C3.c_2;

import app.ui.handlers.BaseActivity;
import app.ui.handlers.LaunchResultCallback;
import app.ui.handlers.LaunchStarter;
import app.ui.handlers.LaunchTimer;

import N2.j_2;
import N2.p_2;

import android.os.Bundle;
import android.os.CountDownTimer;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.ik;

import java.util.ArrayList;

public class LauncherActivity extends BaseActivity {
    public int sessionId = 0;
    public c_2 splitInstallManager = null;
    public CountDownTimer timer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_module);
        splitInstallManager = d_2.f(this);
        // Install the dynamic feature module first if it is not present yet
        if (!splitInstallManager.b().contains("dynamicfeature")) {
            LaunchStarter launchStarter = new LaunchStarter(this);
            splitInstallManager.a(launchStarter);
            // The builder's u list holds the module names, so "dynamicfeature" is added to it
            // before f_2 is constructed from the builder.
            ik builder = new ik(2);
            ((ArrayList) builder.u).add("dynamicfeature");
            f_2 request = new f_2(builder);
            p_2 installTask = splitInstallManager.c(request);
            LaunchResultCallback callback = new LaunchResultCallback(this);
            s_2 taskExecutor = j_2.a;
            installTask.d(taskExecutor, callback);
            installTask.c(taskExecutor,
                    new LaunchResultCallback(this));

        } else {
            // In the code here, only this branch assigns timer. On the install path onResume and
            // onPause find it null and leave it alone.
            timer = new LaunchTimer(this, 2);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (timer != null) {
            timer.start();
        }
    }

}
