/*
 * Acts on the result of an update check for MainActivity. When the result reports an update, it
 * launches the update flow once for that result object; otherwise it may request an in-app review.
 * A review is requested only if no review has been recorded, a previous review time is stored, at
 * least 15 calendar days have passed, and the device is online. The request's task gets a
 * ReviewRequestListener, and o records that the review is complete, which stops later requests.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.vJ;
import com.soltenor.marriage.date.star.matching.gujarathi.MainActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class InAppReviewListener implements N2.f_2, N2.d_2 {
    public final MainActivity activity;

    public InAppReviewListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(Object obj) {
        MainActivity mainActivity = this.activity;
        t3.a_2 updateInfo = (t3.a_2) obj;

        // The update path runs only when field a equals 2 and a(t3.k_2.a()) returns non-null;
        // every other result falls to the review path.
        if (updateInfo.a == 2 && updateInfo.a(t3.k_2.a()) != null) {
            Log.d("MainActivity", "Update available");

            try {
                t3.k_2 updateOptions = t3.k_2.a();
                // Setting h before the launch makes a second call with the same object skip it;
                // 200 is the request code the activity's result callback receives.
                if (updateInfo.a(updateOptions) != null && !updateInfo.h) {
                    updateInfo.h = true;
                    mainActivity.startIntentSenderForResult((updateInfo.a(updateOptions)).getIntentSender(), 200, null, 0, 0, 0, null);
                }
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }

        } else {
            Log.d("MainActivity", "Update not available");

            // An empty "review_complete" means o has not yet stored "review_completed"; an empty
            // "review_time" also skips the request.
            if (mainActivity.preferences.getString(mainActivity, "review_complete").equals("")) {

                if (!mainActivity.preferences.getString(mainActivity, "review_time").equals("")) {
                    // The stored value must be a decimal millisecond count; Long.parseLong throws
                    // NumberFormatException on anything else, which ends this call.
                    long l = Long.parseLong(mainActivity.preferences.getString(mainActivity, "review_time"));

                    Calendar instance = Calendar.getInstance();
                    long timeInMillis = instance.getTimeInMillis();

                    // Get Current Date Time and Last review Date Time and Find Difference from Them
                    String dateOld = "";
                    String dateNew = "";
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    // Formatting both instants as dd/MM/yyyy and parsing them back drops the time
                    // of day, so the difference counts calendar days: a time stored at 23:00 and a
                    // current time of 00:30 fifteen days later give 15, though less than 15 full
                    // days of clock time have passed.
                    dateOld = simpleDateFormat.format(Long.valueOf(timeInMillis));
                    dateNew = simpleDateFormat.format(Long.valueOf(l));
                    // Starts at 0, so a failed parse leaves it below the 15-day threshold and no
                    // review is requested.
                    long differneceDays = 0;
                    try {
                        Date dateNow = simpleDateFormat.parse(dateOld);
                        Date dateBefore = simpleDateFormat.parse(dateNew);
                        long difference = dateNow.getTime() - dateBefore.getTime();
                        difference = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
                        differneceDays = (long) difference;

                        Log.d("MainActivity", "date difference : " + (int) differneceDays);
                        System.out.println("new Version " + differneceDays);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    if ((int) differneceDays >= 15) {
                        Log.d("MainActivity", "date difference true : " + (int) differneceDays);
                        System.out.println("new Version 1 " + differneceDays);

                        if (AppUtils.isNetworkConnected(mainActivity)) {
                            Context applicationContext = mainActivity.getApplicationContext();
                            if (applicationContext == null) {
                                applicationContext = mainActivity;
                            }

                            y3.f_2 reviewManager = new y3.f_2(applicationContext);
                            e.c_2 reviewClient = new e.c_2();
                            reviewClient.t = reviewManager;
                            // The client holds the manager in t and a Handler on the main looper
                            // in u; the same client object is later passed to
                            // ReviewRequestListener.
                            reviewClient.u = new Handler(Looper.getMainLooper());
                            y3.f_2 manager = (y3.f_2) reviewClient.t;

                            B0.a_2 logger = y3.f_2.c;

                            logger.d("requestInAppReview (%s)", manager.b);

                            // With manager.a null, no request is sent. An error is logged when the
                            // tag allows level 6, and the listener is attached to the task that
                            // y2.e_2.m returns for a Status with code -1.
                            if (manager.a == null) {
                                Object[] args = new Object[0];
                                if (Log.isLoggable("PlayCore", 6)) {
                                    Log.e("PlayCore", B0.a_2.i(logger.u, "Play Store app is either not installed or not the official version", args));
                                }
                                Integer errorCode = -1;
                                HashMap errorNames = A3.a_2.a;
                                // The message is "Review Error(-1): " followed by the name and
                                // documentation anchor for -1 from A3.a_2, or by nothing when
                                // A3.a_2.a has no entry for -1.
                                String format = String.format(Locale.getDefault(), "Review Error(%d): %s", errorCode,
                                        !errorNames.containsKey(errorCode) ? ""
                                        : p0.a_2.f((String) errorNames.get(errorCode),
                                        " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                                        (String) A3.a_2.b.get(errorCode), ")"));
                                N2.p_2 task = y2.e_2.m(new o2.j_2(new Status(-1, format, null, null)));
                                task.a(new ReviewRequestListener(mainActivity, reviewClient));

                            } else {
                                N2.i completionSource = new N2.i();
                                z3.g_2 connection = manager.a;

                                y3.d_2 requestRunnable = new y3.d_2(manager, completionSource, completionSource, 0);

                                // Adding the completion source to connection.e and attaching a vJ
                                // to its task happen in one block on connection.f, so other
                                // threads that take that lock see both steps or neither.
                                synchronized (connection.f) {
                                    connection.e.add(completionSource);
                                    completionSource.a.a(new vJ(connection, 26, completionSource));
                                }
                                synchronized (connection.f) {
                                    // The log line appears only when the counter's previous value
                                    // was above 0, so the first request, which reads 0, logs
                                    // nothing.
                                    if (connection.k.getAndIncrement() > 0) {
                                        B0.a_2 connectionLogger = connection.b;
                                        Object[] args = new Object[0];
                                        if (Log.isLoggable("PlayCore", 3)) {
                                            Log.d("PlayCore", B0.a_2.i(connectionLogger.u, "Already connected to the service.", args));
                                        }
                                    }
                                }

                                y3.d_2 connectRunnable = new y3.d_2(connection, completionSource, requestRunnable, 1);
                                // The connect runnable wraps the request runnable and is posted to
                                // the handler returned by connection.a(), so the request runs on
                                // that handler's thread.
                                connection.a().post(connectRunnable);

                                N2.p_2 task2 = completionSource.a;
                                // Both branches attach a ReviewRequestListener with the same
                                // activity and client, so the result is handled the same way
                                // whichever branch built the task.
                                task2.a(new ReviewRequestListener(mainActivity, reviewClient));
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void o(N2.p_2 task) {
        MainActivity mainActivity = this.activity;
        Log.d("MainActivity", "Review success");
        mainActivity.preferences.putString(mainActivity, "review_complete", "review_completed");
    }
}
