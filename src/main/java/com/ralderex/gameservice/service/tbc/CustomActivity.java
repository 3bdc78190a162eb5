/*
 * Unity player activity that hands activity results to the callback manager held by UnityUtil and
 * tells UnityUtil each time it resumes.
 */
package com.ralderex.gameservice.service.tbc;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

public class CustomActivity extends UnityPlayerActivity {

    private final String TAG = "CustomActivity";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState makes the Unity player start without
        // restoring any saved instance state.
        super.onCreate(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are dropped while UnityUtil.callbackManager is null, so anything that expects a
        // result must set that manager before the activity is launched.
        if (UnityUtil.callbackManager != null) {
            Log.d("ymym", "result " + requestCode + " " + resultCode);
            UnityUtil.callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        UnityUtil.OnUnityPlayerActivityResume();
    }
}
