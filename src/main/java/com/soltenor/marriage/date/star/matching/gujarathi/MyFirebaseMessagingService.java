/*
 * Turns message data into notifications and keeps a local copy of some messages. c() logs the
 * sender and, when v is positive, wraps the message's c() result in a JSONObject for
 * showNotificationFromPayload. d() saves a token string to the "pref" preferences.
 * showNotificationFromPayload sets up a NotificationHelper and the "default" channel and drops a
 * message whose text and title equal the last ones stored. Otherwise it dispatches on type,
 * writing "shown" and "normal" messages to noti_cal in myDB and using the new row id as the
 * notification id.
 */
package com.soltenor.marriage.date.star.matching.gujarathi;

import B4.B_2;

import prefs.AppPreferences;

import app.ui.handlers.NotificationHelper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.json.JSONException;
import org.json.JSONObject;

import u.k_2;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Holds the noti_cal id of the row this service inserted most recently; "shown" and "normal"
     * messages use it as their notification id.
     */
    public int lastNotificationId = 0;
    public AppPreferences preferenceHelper;
    public SQLiteDatabase db;
    public NotificationHelper notificationHelper;


    @Override
    public final void c(B_2 remoteMessage) {
        Log.e("MyFirebaseMessagingService", "From: " + remoteMessage.t.getString("from"));


        // Payload handling runs only when v is above zero; otherwise only the sender is logged.
        if (((k_2) remoteMessage.c()).v > 0) {
            try {
                Log.e("Data Payload: ", remoteMessage.c().toString());
                JSONObject jsonObject = new JSONObject(remoteMessage.c());
                Log.e("JSON_OBJECT", jsonObject.toString());
                showNotificationFromPayload(jsonObject);

            } catch (Exception e) {
                e.printStackTrace();
                Log.e("Exception: ", e.getMessage());

            }
        }
    }


    @Override
    public final void d(String s) {

        Log.d("MyFirebaseMessagingService", "Refreshed token");
        Log.e("MyFirebaseMessagingService", "sendRegistrationToServer");
        System.out.println("sendRegistrationToServer");
        SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("token", s);
        // commit() writes synchronously, so the token is stored before d() returns, under "token"
        // in the same "pref" file that holds the notification switches read below.
        editor.commit();


    }


    public final void showNotificationFromPayload(JSONObject jsonObject) {


        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);


        // A new helper is built for each message, and its sound resource and context are assigned
        // before any notification is shown.
        notificationHelper = new NotificationHelper(this);
        int soundIds[] = {R.raw.nofication_sound};
        notificationHelper.soundIds = soundIds;
        notificationHelper.mContext = MyFirebaseMessagingService.this;

        // Channels exist only from API 26. Creating the "default" channel again keeps the
        // importance, lights and sound the system already holds for it, so edits here affect only
        // a channel not yet created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel nc = new NotificationChannel("default", "Notifications", NotificationManager.IMPORTANCE_HIGH);
            nc.enableLights(true);
            nc.setLightColor(Color.parseColor("#6460AA"));
            nc.enableVibration(true);
            nc.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .build();
            nc.setSound(RingtoneManager.getDefaultUri(
                    RingtoneManager.TYPE_NOTIFICATION), audioAttributes);

            notificationHelper.getNotificationManager().createNotificationChannel(nc);

        }

        preferenceHelper = new AppPreferences(18, false);


        // type is read on its own, so a missing type leaves "" instead of aborting; such a message
        // matches no branch below but still replaces the stored old_msg and old_tit.
        String type = "";
        try {
            type = jsonObject.getString("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // The other eight keys are all required: if any is missing, getString throws
            // JSONException, the catch at the end logs it, and no row or notification is made.
            String message = jsonObject.getString("message");
            String title = jsonObject.getString("title");
            String date = jsonObject.getString("date");
            String time = jsonObject.getString("time");
            String bm = jsonObject.getString("bm");
            String ntype = jsonObject.getString("ntype");
            String url = jsonObject.getString("url");
            String packagename = jsonObject.getString("pac");

            // Casting the millisecond clock to int keeps only its low 32 bits, so the value can be
            // negative; only "install" and "promotion" use it, as their notification id.
            int id = (int) System.currentTimeMillis();
            db = openOrCreateDatabase("myDB", MODE_PRIVATE, null);

            // The table is created on first use; isshow defaults to 0, and neither insert below
            // sets it.
            db.execSQL("CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);");

            // Skip a message identical to the previous one
            if (preferenceHelper.getString(getApplicationContext(), "old_msg").equals(message) && preferenceHelper.getString(getApplicationContext(), "old_tit").equals(title)) {


            } else {
                // The pair is saved before dispatch, so a repeat of this message is skipped even
                // when its ntype matched no branch and nothing was shown.
                preferenceHelper.putString(getApplicationContext(), "old_msg", message);
                preferenceHelper.putString(getApplicationContext(), "old_tit", title);
                // "home" messages use id 0, open MainActivity, are not written to noti_cal, and
                // are not gated by the notiS_onoff switch.
                if (type.equals("home")) {

                    if (ntype.equals("bt")) {

                        notificationHelper.showActivityNotification(0, title, message, url
                                , "bt", bm, getSharedPreferences("pref", MODE_PRIVATE).getInt("sund_chk1", 0), MainActivity.class);

                    } else if (ntype.equals("bi")) {

                        notificationHelper.showActivityNotification(0, title, message, url
                                , "bi", bm, getSharedPreferences("pref", MODE_PRIVATE).getInt("sund_chk1", 0), MainActivity.class);
                    } else {
                        return;
                    }
                } else if (type.equals("shown")) {

                    // isclose is fixed to '0' and type to 'shown'; the remaining values bind in
                    // the order title, message, date, time, bm, ntype, url.
                    db.execSQL("INSERT INTO noti_cal(title,message,date,time,isclose,type,bm,ntype,url) values (?,?,?,?,'0','shown',?,?,?);",
                            new Object[]{title, message, date, time, bm, ntype, url});
                    preferenceHelper.putInt(0, this, "typee");
                    // The id from the last row this select returns becomes lastNotificationId,
                    // which is passed to the helper below.
                    Cursor cursor = db.rawQuery("select id from noti_cal", null);
                    cursor.moveToLast();
                    lastNotificationId = cursor.getInt(0);
                    cursor.close();

                    // notiS_onoff defaults to true, so notifications show until the stored switch
                    // is false; the row is inserted either way.
                    if (getSharedPreferences("pref", MODE_PRIVATE).getBoolean("notiS_onoff", true)) {

                        // "bt" opens NotificationTextActivity and "bi" opens
                        // NotificationImageActivity; any other ntype returns after the row has
                        // already been stored.
                        if (ntype.equals("bt")) {
                            notificationHelper.showActivityNotification(lastNotificationId, title, message, url
                                    , "bt", bm, getSharedPreferences("pref", MODE_PRIVATE).getInt("sund_chk1", 0), NotificationTextActivity.class);

                        } else if (ntype.equals("bi")) {

                            notificationHelper.showActivityNotification(lastNotificationId, title, message, url
                                    , "bi", bm, getSharedPreferences("pref", MODE_PRIVATE).getInt("sund_chk1", 0), NotificationImageActivity.class);
                        } else {
                            return;
                        }


                    }
                } else if (type.equals("normal")) {
                    db.execSQL("INSERT INTO noti_cal(title,message,date,time,isclose,type,bm,ntype,url) values (?,?,?,?,'0','normal',?,?,?);",
                            new Object[]{title, message, date, time, bm, ntype, url});
                    preferenceHelper.putInt(0, this, "typee");
                    Cursor cursor = db.rawQuery("select id from noti_cal", null);
                    cursor.moveToLast();
                    lastNotificationId = cursor.getInt(0);
                    cursor.close();
                    if (getSharedPreferences("pref", MODE_PRIVATE).getBoolean("notiS_onoff", true)) {

                        if (ntype.equals("bt")) {
                            notificationHelper.showNotification(lastNotificationId, title, message, url
                                    , "bt", bm, getSharedPreferences("pref", MODE_PRIVATE).getInt("sund_chk1", 0));


                        } else if (ntype.equals("bi")) {

                            notificationHelper.showNotification(lastNotificationId, title, message, url
                                    , "bi", bm, getSharedPreferences("pref", MODE_PRIVATE).getInt("sund_chk1", 0));
                        } else {
                            return;
                        }
                    }

                } else if (type.equals("install")) {

                    if (getSharedPreferences("pref", MODE_PRIVATE).getBoolean("notiS_onoff", true)) {
                        // "install" always passes "bi" whatever ntype says, and uses the
                        // time-based id instead of a table row id.
                        notificationHelper.showAppNotification(id, title, url, "bi", bm, getSharedPreferences("pref", MODE_PRIVATE).getInt("sund_chk1", 0));
                    }

                } else if (type.equals("promotion")) {
                    PackageManager pm = getPackageManager();
                    // Promote only apps that are not installed yet
                    try {
                        // getPackageInfo returns normally when the package named by "pac" is
                        // installed, and nothing is shown then; only NameNotFoundException leads
                        // to a notification, and the notiS_onoff switch does not gate it.
                        pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);

                    } catch (PackageManager.NameNotFoundException e) {
                        if (ntype.equals("bt")) {
                            notificationHelper.showAppNotification(id, title, url, "bt", bm, getSharedPreferences("pref", MODE_PRIVATE).getInt("sund_chk1", 0));

                        } else if (ntype.equals("bi")) {

                            notificationHelper.showAppNotification(id, title, url, "bi", bm, getSharedPreferences("pref", MODE_PRIVATE).getInt("sund_chk1", 0));
                        } else {
                            return;
                        }
                    }

                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // The handle opened for this message is released on every branch, returns included.
            if (db != null) {
                db.close();
            }
        }


    }
}
