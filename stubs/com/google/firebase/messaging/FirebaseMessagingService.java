// Stand-in for the push messaging service base class: the service's start intent is the delivery.
// A start with ACTION_NEW_TOKEN hands its "token" extra to d(token); any other start turns the
// intent's extras into a message (B4.B_2) and hands it to c(message). Each start is handled on
// the main thread, and the service stops itself afterwards.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    /** A data message arrived. */
    public void c(B4.B_2 message) {
    }

    /** A new registration token was issued. */
    public void d(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each intent is handled right in onStartCommand, so on the main thread; the Firebase
        // service hands intents to a background executor instead.
        if (intent != null) {
            if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                d(intent.getStringExtra("token"));
            } else {
                Bundle extras = intent.getExtras();
                c(new B4.B_2(extras != null ? extras : new Bundle()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
