package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Unity engine's host activity: it only makes itself UnityPlayer.currentActivity
 * when created.
 */
public class UnityPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the activity but starts no Unity player, unlike Unity's activity.
        UnityPlayer.currentActivity = this;
    }
}
