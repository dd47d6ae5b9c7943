/*
 * Wraps one NotificationCompat.Builder per instance. The setters change that builder, and show
 * builds a notification from its current state and posts it under the given id. Because the
 * builder is reused, settings carry over to later show calls, so an instance can repost the same
 * notification, for example with new progress.
 */
package com.misaren.baselibrary.control;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.widget.RemoteViews;

import com.misaren.baselibrary.R;

/**
 * 通知管理
 */
public class NotifyManager {

    /**
     * 通知id
     */
    public static final int NOTIFY_ID_1 = 101;
    public static final int NOTIFY_ID_2 = 102;
    public static final int NOTIFY_ID_3 = 103;
    public static final int NOTIFY_ID_4 = 104;

    /**
     * 通知渠道id
     */
    private static final String CHANNEL_ID = "notify";

    private NotificationCompat.Builder builder;
    private NotificationManagerCompat notificationManager = null;
    private Context context;

    public NotifyManager(final Context context) {
        this.context = context;
        this.notificationManager = NotificationManagerCompat.from(context);
        // The channel id matters on Android 8 and later; older versions ignore it.
        this.builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8 and later show a notification only on a channel that the app created.
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The LED is on 300 ms and off 0 ms, so on devices that support it the light stays lit
        // instead of blinking.
        builder.setLights(Color.BLUE, 300, 0);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.drawable.icon_app);
        } else {
            builder.setSmallIcon(R.drawable.icon_app);
        }
    }

    public void setTicker(final String str) {
        builder.setTicker(str);
    }

    public void setContentTitle(final String str) {
        builder.setContentTitle(str);
    }

    public void setContentText(final String str) {
        builder.setContentText(str);
    }

    public void setCustomContentView(RemoteViews contentView) {
        builder.setCustomContentView(contentView);
    }

    public void setContentIntent(int requestCode, Intent intent) {
        // FLAG_ONE_SHOT lets this PendingIntent fire once. Distinct request codes keep pending
        // intents apart when the intents differ only in extras, which would otherwise match.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_ONE_SHOT);
        builder.setContentIntent(pendingIntent);
    }

    public void setOngoing(boolean ongoing) {
        builder.setOngoing(ongoing);
    }

    /**
     * Passing max 0, progress 0 and indeterminate false removes the progress bar.
     */
    public void setProgress(int max, int progress, boolean indeterminate) {
        builder.setProgress(max, progress, indeterminate);
    }

    public void setAutoCancel(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
    }

    public void show(int id) {
        // Stamps the time at each show, not when the instance was built.
        builder.setWhen(System.currentTimeMillis());
        Notification notification = builder.build();
        if (null != this.notificationManager) {
            // Posting with an id that is already showing replaces that notification; distinct
            // NOTIFY_ID values keep notifications separate.
            this.notificationManager.notify(id, notification);
        }
    }

    public void cancel(int id) {
        if (null != this.notificationManager) {
            this.notificationManager.cancel(id);
        }
    }

    public void cancelAll() {
        if (null != this.notificationManager) {
            this.notificationManager.cancelAll();
        }
    }
}
