/*
 * Each getInstanse call builds a new helper on the application context. The system caches
 * preferences by name, so all instances read and write the same data.
 */
package com.ralderex.gameservice.service.tbc;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Private preferences of the notification service.
 */
public class SharePreferenceHelper {
    private static final String NAME = "notification";
    private static final String KEY_NOTIFICATION_MODEL = "notification_model";

    private final SharedPreferences preferences;

    private SharePreferenceHelper(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static SharePreferenceHelper getInstanse(Context context) {
        return new SharePreferenceHelper(context);
    }

    /**
     * Keeps the JSON of the scheduled notification.
     */
    public void setNotificationModel(String json) {
        // apply writes in the background and overwrites the previous value, so only one
        // notification's JSON is kept.
        preferences.edit().putString(KEY_NOTIFICATION_MODEL, json).apply();
    }
}
