/*
 * Broadcast receiver that reads the referrer extra from an incoming intent and URL-decodes it as
 * UTF-8. It then stores the utm_source value in the UnityUtil.INSTALL shared preferences under
 * UnityUtil.INSTALL_KEY.
 */
package com.ralderex.gameservice.service.tbc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class InstallReceiver extends BroadcastReceiver {

    private static final String REFERRER_PREF = "referrer";
    private final String REFERRER_SOURCE_KEY = "utm_source";

    /**
     * 通过Shared  Preferences 存储安装来源
     *
     * @param context
     * @param intent
     */
    @Override
    public final void onReceive(Context context, Intent intent) {

        Log.d("TAG_Install:", "");
        SharedPreferences.Editor preferenceEditor;
        // A null intent or an empty referrer returns before the preferences are opened, leaving
        // any stored source untouched.
        if (intent == null){
            return ;
        }
        final String referrer = intent.getStringExtra(REFERRER_PREF);
        if (TextUtils.isEmpty(referrer)) {
            return;
        }
        try {
            // 对referrer做urlDecode
            final String decodedReferrer = URLDecoder.decode(referrer, "UTF-8");
            preferenceEditor = context.getApplicationContext()
                .getSharedPreferences(UnityUtil.INSTALL, Context.MODE_MULTI_PROCESS)
                .edit();
            Log.d("TAG_Install:", "" + decodedReferrer);

            // Example: the decoded referrer utm_source=store&utm_medium=ad splits into two pairs
            // and stores store. A pair such as utm_source= splits into a single element and is
            // skipped, and for utm_source=a=b only a is kept.
            String[] params = decodedReferrer.split("&");
            for (String aParam : params) {
                String[] keyValue = aParam.split("=");
                if (keyValue.length > 1 && keyValue[0].equals(REFERRER_SOURCE_KEY)) {
                    preferenceEditor.putString(UnityUtil.INSTALL_KEY, keyValue[1]);
                    Log.d("TAG_Install:", REFERRER_SOURCE_KEY + ": " + keyValue[1]);
                    // Only the first matching utm_source pair is stored.
                    break;
                }
            }

            // Commit runs even when no pair matched, in which case nothing new is written.
            preferenceEditor.commit();

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
