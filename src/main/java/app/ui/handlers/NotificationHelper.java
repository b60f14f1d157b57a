/*
 * Builds and posts notifications that open either a web link or an app activity, each through a
 * PendingIntent made by the two build methods at the end. Every show method picks a sound from
 * roww, then branches on API 26 and up (platform Notification.Builder on channel "default") versus
 * older levels (the compat builder), and on whether the type string equals "bt" (big text) or not
 * (big picture or an expanded image layout). Posting goes through the lazily cached
 * NotificationManager under the caller's id. mContext and soundIds must be assigned before use,
 * since the constructor sets neither.
 */
package app.ui.handlers;

import compat.BigPictureStyleBuilder;
import compat.BigTextStyleBuilder;
import compat.NotificationCompatBuilder;
import compat.TaskStackBuilderHelper;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.graphics.drawable.IconCompat;

import com.soltenor.marriage.date.star.matching.gujarathi.NotificationTextActivity;
import com.soltenor.marriage.date.star.matching.gujarathi.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * Helper class for showing notifications.
 */
public final class NotificationHelper extends ContextWrapper {

    // Context used for the builders and pending intents
    public Context mContext;
    /**
     * Filled on the first call to getNotificationManager and reused afterwards.
     */
    public NotificationManager notificationManager;
    /**
     * Raw resource ids for custom sounds, indexed by roww; index 0 is never read because roww 0
     * selects the default notification sound.
     */
    public int[] soundIds;

    public NotificationHelper(Context base) {
        super(base);
    }


    /**
     * Starts from the bundled notification image. For strings longer than five characters it
     * replaces that image with one fetched from the URL; shorter strings return the bundled image
     * directly.
     */
    public final Bitmap loadBitmap(String pathImage) {
        Bitmap bitmapImage = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_marriage_notification_image);
        if (pathImage.length() > 5) {
            try {
                URL url = new URL(pathImage);
                // Try-with-resources closes the stream even when decoding fails; the fetch runs on
                // the calling thread.
                try (InputStream content = (InputStream) url.getContent()) {
                    // decodeStream returns null for data it cannot decode, so the result of this
                    // method can be null.
                    bitmapImage = BitmapFactory.decodeStream(content);
                }
            } catch (IOException e) {
                // An IOException, including a malformed URL, leaves the bundled image as the
                // result.
                e.printStackTrace();
            }
        } else {
            return BitmapFactory.decodeResource(getResources(),
                    R.drawable.ic_marriage_notification_image);
        }

        return bitmapImage;
    }

    //Background all type image - text - link
    public final void showAppNotification(int id, String title, String imagelink, String type, String link, int roww) {
        // In this method the sound is applied only in the pre-API-26 branch; from API 26 the
        // channel decides the sound.
        Uri sound = null;
        try {
            if (roww == 0) {
                sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            } else {
                // roww is used as an array index, so a value outside soundIds throws. The catch
                // below swallows that, and nothing is posted.
                sound = Uri.parse("android.resource://com.soltenor.marriage.date.star.matching.gujarathi/" + soundIds[roww]);
            }

            // API 26 and up uses the platform builder, older versions the compat builder, both on
            // channel id "default".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Notification notification = null;
                // "bt" gives a big-text style with empty text; any other type gives a big-picture
                // style using the image from imagelink.
                if (type.equals("bt")) {
                    // Tapping opens link through an ACTION_VIEW intent. The title doubles as the
                    // group key, so notifications with the same title are grouped together.
                    Notification.Builder builder = new Notification.Builder(mContext, "default").setContentTitle(title).setContentText("").setContentIntent(buildViewPendingIntent(link))
                            .setSmallIcon(R.drawable.ic_stat_onesignal_default).setColor(Color.parseColor("#6460AA"))
                            .setLargeIcon(loadBitmap(imagelink)).setGroup("" + title)
                            .setStyle(new Notification.BigTextStyle().setBigContentTitle(title).setSummaryText(getString(R.string.app_name)).bigText(""))
                            .setAutoCancel(true);
                    // On API 31 and up, the style set in the chain above is replaced.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        builder.setStyle(new Notification.DecoratedCustomViewStyle());
                    }
                    notification = builder.build();
                } else {
                    // loadBitmap is called twice here, once for the large icon and once for the
                    // picture, so the URL may be fetched twice.
                    Notification.Builder builder = new Notification.Builder(mContext, "default").setContentTitle(title).setContentText("").setContentIntent(buildViewPendingIntent(link))
                            .setSmallIcon(R.drawable.ic_stat_onesignal_default).setColor(Color.parseColor("#6460AA"))
                            .setLargeIcon(loadBitmap(imagelink)).setGroup("" + title)
                            .setStyle(new Notification.BigPictureStyle().setBigContentTitle(title).setSummaryText(getString(R.string.app_name)).bigPicture(loadBitmap(imagelink)))
                            .setAutoCancel(true);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        builder.setStyle(new Notification.DecoratedCustomViewStyle());
                    }
                    notification = builder.build();
                }

                // Posting with an id that is already shown replaces that notification.
                getNotificationManager().notify(id, notification);
            } else {
                Notification notification = null;
                if (type.equals("bt")) {
                    // Older levels set the sound and maximum priority on the builder, and the
                    // large icon is always the bundled image, not imagelink.
                    NotificationCompatBuilder notificationCompat = new NotificationCompatBuilder(mContext, "default");
                    notificationCompat.setSound(sound);
                    notificationCompat.notification.icon = R.drawable.ic_stat_onesignal_default;
                    notificationCompat.color = Color.parseColor("#6460AA");
                    notificationCompat.setLargeIcon(BitmapFactory.decodeResource(getResources(),
                            R.drawable.ic_marriage_notification_image));
                    notificationCompat.setAutoCancel(true);
                    notificationCompat.priority = Notification.PRIORITY_MAX;
                    notificationCompat.contentIntent = buildViewPendingIntent(link);
                    notificationCompat.contentTitle = NotificationCompatBuilder.limitCharSequenceLength(title);
                    notificationCompat.contentText = NotificationCompatBuilder.limitCharSequenceLength("");
                    notificationCompat.groupKey = "" + title;
                    String summary = getString(R.string.app_name);
                    BigTextStyleBuilder bigTextStyle = new BigTextStyleBuilder();
                    bigTextStyle.bigContentTitle = NotificationCompatBuilder.limitCharSequenceLength(title);
                    bigTextStyle.summaryText = NotificationCompatBuilder.limitCharSequenceLength(summary);
                    bigTextStyle.summaryTextSet = true;
                    bigTextStyle.bigText = NotificationCompatBuilder.limitCharSequenceLength("");
                    notificationCompat.setStyle(bigTextStyle);

                    notification = notificationCompat.build();
                } else {
                    NotificationCompatBuilder notificationCompat = new NotificationCompatBuilder(mContext, "default");
                    notificationCompat.setSound(sound);
                    notificationCompat.notification.icon = R.drawable.ic_stat_onesignal_default;
                    notificationCompat.color = Color.parseColor("#6460AA");
                    notificationCompat.setLargeIcon(BitmapFactory.decodeResource(getResources(),
                            R.drawable.ic_marriage_notification_image));
                    notificationCompat.setAutoCancel(true);
                    notificationCompat.priority = Notification.PRIORITY_MAX;
                    notificationCompat.contentIntent = buildViewPendingIntent(link);
                    notificationCompat.contentTitle = NotificationCompatBuilder.limitCharSequenceLength(title);
                    notificationCompat.groupKey = "" + title;
                    notificationCompat.contentText = NotificationCompatBuilder.limitCharSequenceLength("");
                    getString(R.string.app_name);
                    BigPictureStyleBuilder bigPictureStyle = new BigPictureStyleBuilder();
                    bigPictureStyle.bigContentTitle = NotificationCompatBuilder.limitCharSequenceLength(title);
                    // A failed download makes loadBitmap return null, and the style then carries
                    // no picture.
                    Bitmap picture = loadBitmap(imagelink);
                    IconCompat pictureIcon;
                    if (picture == null) {
                        pictureIcon = null;
                    } else {
                        pictureIcon = IconCompat.createWithBitmap(picture);
                    }
                    bigPictureStyle.pictureIcon = pictureIcon;
                    notificationCompat.setStyle(bigPictureStyle);

                    notification = notificationCompat.build();
                }

                getNotificationManager().notify(id, notification);
            }
        } catch (Exception e) {
            // Any failure is printed and nothing is posted for this id.
            System.out.println("exception not : " + e);
            e.printStackTrace();
        }
    }

    //Background all type image - text - link
    public final void showNotification(int id, String title, String l2, String imagelink,
                                                  String t, String l1, int roww) {

        // The intent opens NotificationTextActivity with l1 as the "title" extra and l2 as the
        // "message" extra. title is used only as the group key. Sound, error handling and id
        // replacement follow showAppNotification.
        Uri sound = null;
        try {
            if (roww == 0) {
                sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            } else {
                sound = Uri.parse("android.resource://com.soltenor.marriage.date.star.matching.gujarathi/" + soundIds[roww]);
            }

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Notification notification = null;
                if (t.equals("bt")) {
                    // In big-text form the collapsed title is the app name and l1 is the expanded
                    // text; l2 reaches only the opened activity, as its "message" extra.
                    Notification.Builder builder = new Notification.Builder(mContext, "default").setContentTitle(getString(R.string.app_name)).setContentText("")
                            .setContentIntent(buildActivityPendingIntent(l1, l2, id, NotificationTextActivity.class))
                            .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                            .setColor(Color.parseColor("#6460AA"))
                            .setLargeIcon(loadBitmap(imagelink))
                            .setGroup("" + title)
                            .setStyle(new Notification.BigTextStyle().setBigContentTitle(getString(R.string.app_name)).setSummaryText(getString(R.string.app_name)).bigText(l1))
                            .setAutoCancel(true);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        builder.setStyle(new Notification.DecoratedCustomViewStyle());
                    }
                    notification = builder.build();
                } else {
                    // In picture form l1 is both the collapsed title and the summary line, and the
                    // expanded title is the app name.
                    Notification.Builder builder = new Notification.Builder(mContext, "default").setContentTitle(l1).setContentText("").setContentIntent(buildActivityPendingIntent(l1, l2, id, NotificationTextActivity.class))
                            .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                            .setColor(Color.parseColor("#6460AA"))
                            .setLargeIcon(loadBitmap(imagelink))
                            .setGroup("" + title)
                            .setStyle(new Notification.BigPictureStyle().setBigContentTitle(getString(R.string.app_name)).setSummaryText(l1).bigPicture(loadBitmap(imagelink)))
                            .setAutoCancel(true);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        builder.setStyle(new Notification.DecoratedCustomViewStyle());
                    }

                    notification = builder.build();
                }

                getNotificationManager().notify(id, notification);
            } else {
                Notification notification = null;

                if (t.equals("bt")) {
                    NotificationCompatBuilder notificationCompat = new NotificationCompatBuilder(mContext, "default");
                    notificationCompat.setSound(sound);
                    notificationCompat.notification.icon = R.drawable.ic_stat_onesignal_default;
                    notificationCompat.color = Color.parseColor("#6460AA");
                    notificationCompat.setLargeIcon(BitmapFactory.decodeResource(getResources(),
                            R.drawable.ic_marriage_notification_image));
                    notificationCompat.setAutoCancel(true);
                    notificationCompat.priority = Notification.PRIORITY_MAX;
                    // Unlike the API 26 branch, the large icon here is the bundled image rather
                    // than the one from imagelink.
                    notificationCompat.contentIntent = buildActivityPendingIntent(l1, l2, id, NotificationTextActivity.class);
                    notificationCompat.contentTitle = NotificationCompatBuilder.limitCharSequenceLength(getString(R.string.app_name));
                    notificationCompat.contentText = NotificationCompatBuilder.limitCharSequenceLength("");
                    notificationCompat.groupKey = "" + title;
                    String bigTitle = getString(R.string.app_name);
                    String summary = getString(R.string.app_name);
                    BigTextStyleBuilder bigTextStyle = new BigTextStyleBuilder();
                    bigTextStyle.bigContentTitle = NotificationCompatBuilder.limitCharSequenceLength(bigTitle);
                    bigTextStyle.summaryText = NotificationCompatBuilder.limitCharSequenceLength(summary);
                    bigTextStyle.summaryTextSet = true;
                    bigTextStyle.bigText = NotificationCompatBuilder.limitCharSequenceLength(l1);
                    notificationCompat.setStyle(bigTextStyle);

                    notification = notificationCompat.build();
                } else {
                    NotificationCompatBuilder notificationCompat = new NotificationCompatBuilder(mContext, "default");
                    notificationCompat.setSound(sound);
                    notificationCompat.notification.icon = R.drawable.ic_stat_onesignal_default;
                    notificationCompat.color = Color.parseColor("#6460AA");
                    notificationCompat.setLargeIcon(BitmapFactory.decodeResource(getResources(),
                            R.drawable.ic_marriage_notification_image));
                    notificationCompat.setAutoCancel(true);
                    notificationCompat.priority = Notification.PRIORITY_MAX;
                    notificationCompat.contentIntent = buildActivityPendingIntent(l1, l2, id, NotificationTextActivity.class);
                    notificationCompat.contentTitle = NotificationCompatBuilder.limitCharSequenceLength(l1);
                    notificationCompat.contentText = NotificationCompatBuilder.limitCharSequenceLength("");
                    notificationCompat.groupKey = "" + title;
                    String bigTitle = getString(R.string.app_name);
                    BigPictureStyleBuilder bigPictureStyle = new BigPictureStyleBuilder();
                    bigPictureStyle.bigContentTitle = NotificationCompatBuilder.limitCharSequenceLength(bigTitle);
                    // loadBitmap may return null here; the picture icon is then left null.
                    Bitmap picture = loadBitmap(imagelink);
                    IconCompat pictureIcon;
                    if (picture == null) {
                        pictureIcon = null;
                    } else {
                        pictureIcon = IconCompat.createWithBitmap(picture);
                    }
                    bigPictureStyle.pictureIcon = pictureIcon;
                    notificationCompat.setStyle(bigPictureStyle);

                    notification = notificationCompat.build();
                }

                getNotificationManager().notify(id, notification);
            }
        } catch (Exception e) {
            // Failures are only printed; the notification is not posted.
            e.printStackTrace();
        }
    }

    /**
     * Uses the custom layouts instead of a platform style and opens cl with the same extras as
     * showNotification. title is used only as the group key.
     */
    public final void showActivityNotification(int id, String title, String l2, String imagelink,
                                             String t, String l1, int roww, Class<?> cl) {
        Uri sound = null;
        try {
            if (roww == 0) {
                sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            } else {
                sound = Uri.parse("android.resource://com.soltenor.marriage.date.star.matching.gujarathi/" + soundIds[roww]);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The collapsed layout shows the bundled logo with l1 as its title, and both type
                // branches share it.
                RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.layout_custom_notification);
                remoteViews.setImageViewResource(R.id.app_logo, R.drawable.ic_marriage_notification_image);
                remoteViews.setTextViewText(R.id.app_title, l1);
                Notification notification = null;

                // "bt" uses only the collapsed layout; other types add an expanded layout that
                // also shows the image from imagelink.
                if (t.equals("bt")) {
                    Notification.Builder builder = new Notification.Builder(mContext, "default")
                            .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                            .setColor(Color.parseColor("#6460AA"))
                            .setGroup("" + title)
                            .setCustomContentView(remoteViews);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        builder.setStyle(new Notification.DecoratedCustomViewStyle());
                    }

                    notification = builder.build();
                } else {
                    RemoteViews remoteViewsBigPicture = new RemoteViews(getPackageName(), R.layout.layout_custom_notification_bigpicture);
                    remoteViewsBigPicture.setImageViewResource(R.id.app_logo, R.drawable.ic_marriage_notification_image);
                    remoteViewsBigPicture.setTextViewText(R.id.app_title, l1);
                    remoteViewsBigPicture.setImageViewBitmap(R.id.app_image, loadBitmap(imagelink));

                    Notification.Builder builder = new Notification.Builder(mContext, "default")
                            .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                            .setGroup("" + title)
                            .setColor(Color.parseColor("#6460AA"))
                            .setCustomContentView(remoteViews)
                            .setCustomBigContentView(remoteViewsBigPicture);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        builder.setStyle(new Notification.DecoratedCustomViewStyle());
                    }
                    notification = builder.build();
                }


                // Priority, auto-cancel and the content intent are set on the built Notification
                // object rather than on the builder, so both type branches share them.
                notification.priority |= Notification.PRIORITY_MAX;
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                // A tap opens cl with l1 as the "title" extra and l2 as "message".
                notification.contentIntent = buildActivityPendingIntent(l1, l2, id, cl);

                getNotificationManager().notify(id, notification);
            } else {
                RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.layout_custom_notification);
                remoteViews.setImageViewResource(R.id.app_logo, R.drawable.ic_marriage_notification_image);
                remoteViews.setTextViewText(R.id.app_title, l1);
                Notification notification = null;

                // The compat builder here gets neither priority nor auto-cancel; both are set on
                // the built notification below.
                if (t.equals("bt")) {
                    NotificationCompatBuilder compactNotification = new NotificationCompatBuilder(mContext, "default");
                    compactNotification.notification.icon = R.drawable.ic_stat_onesignal_default;
                    compactNotification.color = Color.parseColor("#6460AA");
                    compactNotification.groupKey = "" + title;
                    compactNotification.notification.contentView = remoteViews;

                    notification = compactNotification.build();
                } else {
                    RemoteViews remoteViewsBigPicture = new RemoteViews(getPackageName(), R.layout.layout_custom_notification_bigpicture);
                    remoteViewsBigPicture.setImageViewResource(R.id.app_logo, R.drawable.ic_marriage_notification_image);
                    remoteViewsBigPicture.setTextViewText(R.id.app_title, l1);
                    remoteViewsBigPicture.setImageViewBitmap(R.id.app_image, loadBitmap(imagelink));

                    NotificationCompatBuilder compactNotification = new NotificationCompatBuilder(mContext, "default");
                    compactNotification.notification.icon = R.drawable.ic_stat_onesignal_default;
                    compactNotification.color = Color.parseColor("#6460AA");
                    compactNotification.groupKey = "" + title;
                    compactNotification.notification.contentView = remoteViews;
                    // The expanded layout goes through the compat builder, while the collapsed one
                    // is written straight into the notification's contentView.
                    compactNotification.bigContentView = remoteViewsBigPicture;

                    notification = compactNotification.build();
                }

                // Only the pre-API-26 branch applies sound: roww 0 adds the default-sound flag,
                // and any other roww sets the chosen resource.
                if (roww == 0) {
                    notification.defaults |= Notification.DEFAULT_SOUND;
                } else {
                    notification.sound = sound;
                }

                notification.priority |= Notification.PRIORITY_MAX;
                // Older levels also set FLAG_SHOW_LIGHTS, which the API 26 branch does not.
                notification.flags |= Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
                notification.contentIntent = buildActivityPendingIntent(l1, l2, id, cl);

                getNotificationManager().notify(id, notification);
            }
        } catch (Exception e) {
            System.out.println("exception not : " + e);
            e.printStackTrace();
        }
    }

    /**
     * Get the notification manager.
     * <p>
     * Utility method as this helper works with it a lot.
     *
     * @return The system service NotificationManager
     */
    public final NotificationManager getNotificationManager() {
        // The service is fetched once and cached in the field, so later calls skip the lookup.
        if (notificationManager == null) {
            notificationManager =
                    (NotificationManager) getSystemService(
                            Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * Build a pending intent that will start the given activity, placed on top
     * of its declared parent activities, with the message details as extras.
     *
     * @return The pending intent to start the activity
     */
    public final PendingIntent buildActivityPendingIntent(String title, String line1, int idd, Class<?> cl) {
        // The extras use title and line1 as given. The show methods pass l1 as title and l2 as
        // line1, and idd is the notification id.
        Intent viewIntent = new Intent(mContext, cl);
        viewIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        viewIntent.putExtra("message", line1);
        viewIntent.putExtra("title", title);
        viewIntent.putExtra("idd", idd);
        viewIntent.putExtra("noti_via", "noti_via");


        ArrayList<Intent> intents = new ArrayList<>();
        ComponentName component = new ComponentName(mContext, cl);
        // insertIndex stays 0, so each parent found is inserted ahead of the one before, giving
        // root-first order. For cl C whose parent is B, whose parent is A, the loop yields [B],
        // then [A, B], and appending the view intent makes [A, B, C].
        int insertIndex = intents.size();
        try {
            // Walk up the parent activity chain, inserting each parent before its child
            while (true) {
                // The walk ends at the first component that declares no parent activity.
                Intent parentIntent = TaskStackBuilderHelper.getParentActivityIntent(mContext, component);
                if (parentIntent == null) {
                    break;
                }
                intents.add(insertIndex, parentIntent);
                component = parentIntent.getComponent();
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            // A component that cannot be resolved while walking parents aborts with
            // IllegalArgumentException. The show methods' catch turns that into no notification.
            throw new IllegalArgumentException(e);
        }
        intents.add(viewIntent);

        // The request code is the current time in milliseconds cut to an int. Pending intents made
        // at different moments therefore stay distinct, and FLAG_UPDATE_CURRENT does not overwrite
        // an earlier notification's extras. Two made within the same millisecond would share one.
        int m = (int) System.currentTimeMillis();
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;

        final ProgressDialog dialog = AppUtils.loadingDialog;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
            // there.
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }

        if (intents.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
        }

        Intent[] intentArr = intents.toArray(new Intent[0]);
        // Only the first, root intent is copied and given the extra launch flags; the rest of the
        // stack is passed unchanged.
        intentArr[0] = new Intent(intentArr[0]).addFlags(268484608);
        // getActivities starts the whole array as a back stack, with the last intent, the target
        // activity, on top.
        return PendingIntent.getActivities(mContext, m, intentArr, flags, null);
    }

    /**
     * Wraps a single ACTION_VIEW intent for website in a PendingIntent. It uses the same
     * time-based request code, flags and first-intent flags as buildActivityPendingIntent, but
     * builds no parent stack.
     */
    public final PendingIntent buildViewPendingIntent(String website) {
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(website));

        ArrayList<Intent> intents = new ArrayList<>();

        intents.add(viewIntent);
        int m = (int) System.currentTimeMillis();
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;

        final ProgressDialog dialog = AppUtils.loadingDialog;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }

        if (intents.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
        }

        Intent[] intentArr = intents.toArray(new Intent[0]);
        // As above, the lone intent is copied before the launch flags are added.
        intentArr[0] = new Intent(intentArr[0]).addFlags(268484608);
        return PendingIntent.getActivities(mContext, m, intentArr, flags, null);
    }
}
