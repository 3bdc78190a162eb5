/*
 * Rebuilds the notification from the alarm's id, title and contentText extras through
 * NotificationUtil.notificationBuilder, so it shares its channel and tap target with the service
 * path.
 */
package com.ralderex.gameservice.service.tbc;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the alarm of ScheduleLocalNotification and posts its notification under its id.
 */
public class RemindActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing id becomes 0, so all such alarms post under 0 and replace each other.
        int id = intent.getIntExtra("id", 0);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(id, NotificationUtil.notificationBuilder(context, id, intent.getStringExtra("title"),
                intent.getStringExtra("contentText")).build());
    }
}
