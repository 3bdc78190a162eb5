/*
 * Receiver that, on a notification click, sets the static IsLocalNotificationDone flag and brings
 * up CustomActivity.
 */
package com.ralderex.gameservice.service.tbc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationClickReceiver extends BroadcastReceiver {

    public static boolean IsLocalNotificationDone = false;



    @Override
    public void onReceive(Context context, Intent intent) {
        if (null != context) {
            IsLocalNotificationDone = true;
            Intent it = new Intent(context, CustomActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an activity,
            // and starting an activity from it without this flag is refused.
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(it);
        }
    }
}
