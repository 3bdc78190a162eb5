/*
 * Notifications are posted by two paths. scheduleNotification arms an AlarmManager alarm whose
 * PendingIntent starts NotificationService with the show command and the notification's extras.
 * handleIntent reads those same extras back to post or cancel by id. RemindActionReceiver shares
 * notificationBuilder with this path, so both use the same channel, icon and tap target. All
 * methods take their context from the static NotificationService.mContext.
 */
package com.ralderex.gameservice.service.tbc;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.ralderex.gameservice.R;

/**
 * Schedules and posts the game's notifications. It works on NotificationService's application
 * context, so that service must have been created first.
 */
public class NotificationUtil {
    /**
     * The id handleIntent uses when the intent carries no id extra.
     */
    public static final int NOTIFICATION_ID_SHOW_EVERY_DAY = 100;
    private static final String CHANNEL_ID = "game_notification";
    /**
     * Extra key kept local to this class; the other extras use the UnityUtil keys.
     */
    private static final String EXTRA_TICKER = "notify_ticker";

    /**
     * The notification NotificationService persists as JSON.
     */
    public static class NotificationModel {
        public String notificationTitle;
        public String notificationContent;
        public int notificationID;
        public long notificationTime;

        public void setNotificationTitle(String notificationTitle) {
            this.notificationTitle = notificationTitle;
        }

        public void setNotificationContent(String notificationContent) {
            this.notificationContent = notificationContent;
        }

        public void setNotificationID(int notificationID) {
            this.notificationID = notificationID;
        }

        public void setNotificationTime(long notificationTime) {
            this.notificationTime = notificationTime;
        }
    }

    /**
     * Sets an alarm at triggerAtMillis, repeating every intervalSeconds, that starts
     * NotificationService with the show command and this notification. Scheduling the same id again
     * replaces the alarm.
     */
    public void scheduleNotification(int id, String title, String content, String ticker, long triggerAtMillis,
                                     long intervalSeconds) {
        Context context = NotificationService.mContext;
        Intent intent = new Intent(context, NotificationService.class);
        intent.putExtra(NotificationService.COMMAND_START_REPORT_KEY, NotificationService.COMMAND_SHOW_NOTIFICATION);
        intent.putExtra(UnityUtil.NOTIFY_ID, id);
        intent.putExtra(UnityUtil.NOTIFY_TITLE, title);
        intent.putExtra(UnityUtil.NOTIFY_CONTENT, content);
        intent.putExtra(EXTRA_TICKER, ticker);
        // The id is the request code, so each id gets its own PendingIntent. Scheduling the same
        // id again matches that PendingIntent, and FLAG_UPDATE_CURRENT swaps in the new extras.
        // For example, scheduling id 7 twice leaves one alarm carrying the second title.
        PendingIntent pi = PendingIntent.getService(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // intervalSeconds is converted to milliseconds: 86400 gives 86,400,000 ms, one day.
        // RTC_WAKEUP treats triggerAtMillis as wall-clock time and wakes the device.
        am.setRepeating(AlarmManager.RTC_WAKEUP, triggerAtMillis, intervalSeconds * 1000, pi);
    }

    /**
     * The show command posts the intent's notification; the clear command cancels it.
     */
    public void handleIntent(Intent intent) {
        Context context = NotificationService.mContext;
        // Without an id extra, both show and clear act on id 100.
        int id = intent.getIntExtra(UnityUtil.NOTIFY_ID, NOTIFICATION_ID_SHOW_EVERY_DAY);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Any command other than show, including a missing one, cancels the notification.
        if (TextUtils.equals(intent.getStringExtra(NotificationService.COMMAND_START_REPORT_KEY),
                NotificationService.COMMAND_SHOW_NOTIFICATION)) {
            Notification.Builder builder = notificationBuilder(context, id, intent.getStringExtra(UnityUtil.NOTIFY_TITLE),
                    intent.getStringExtra(UnityUtil.NOTIFY_CONTENT));
            // Posting under an id already on screen replaces that notification.
            nm.notify(id, builder.setTicker(intent.getStringExtra(EXTRA_TICKER)).build());
        } else {
            nm.cancel(id);
        }
    }

    /**
     * A notification whose tap broadcasts to NotificationClickReceiver, on the game's channel from
     * API 26 on.
     */
    static Notification.Builder notificationBuilder(Context context, int id, String title, String content) {
        Notification.Builder builder;
        // Channels exist only from API 26 on; re-creating an existing channel id does not add a
        // second channel, so this runs on every build.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent click = new Intent(context, NotificationClickReceiver.class);
        // Tapping sends an explicit broadcast to NotificationClickReceiver and dismisses the
        // notification. The id as request code keeps one PendingIntent per notification.
        return builder.setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, id, click, PendingIntent.FLAG_UPDATE_CURRENT));
    }
}
