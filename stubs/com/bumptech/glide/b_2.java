// Stand-in for the image loading library's entry point: one per application, holding the thread
// that decodes images and the retriever (x) that hands out a request manager per activity.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 {
    private static b_2 instance;

    public final Context context;
    public final Retriever x = new Retriever();
    /** Loads and decodes off the main thread; results come back through main. */
    final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    final Handler main = new Handler(Looper.getMainLooper());

    private b_2(Context context) {
        this.context = context;
    }

    public static synchronized b_2 a(Context context) {
        Context app = context.getApplicationContext();
        // A different application context replaces the instance, whereas Glide builds its
        // singleton once per process.
        if (instance == null || instance.context != app) {
            instance = new b_2(app);
        }
        return instance;
    }

    /** Hands out the request manager of an activity. */
    public final class Retriever {
        public m_2 c(Activity activity) {
            // A new manager on each call, whereas Glide keeps one per activity.
            return new m_2(b_2.this, activity);
        }
    }
}
