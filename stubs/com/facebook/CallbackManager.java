package com.facebook;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Facebook SDK's callback manager (sign-in and share service, not rebuilt). It
 * hands an activity result to the callback registered for its request code: RESULT_OK is a
 * success, RESULT_CANCELED a cancel, anything else an error.
 */
public class CallbackManager {
    private final Map<Integer, FacebookCallback> callbacks = new HashMap<>();

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public void registerCallback(int requestCode, FacebookCallback callback) {
        callbacks.put(requestCode, callback);
    }

    @SuppressWarnings("unchecked")
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        FacebookCallback callback = callbacks.get(requestCode);
        if (callback == null) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK) {
            // RESULT_OK alone counts as success with an empty Result; the Facebook SDK reads the
            // share outcome from the data intent.
            callback.onSuccess(new com.facebook.share.Sharer.Result());
        } else if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
        } else {
            callback.onError(new FacebookException("share failed with result " + resultCode));
        }
        return true;
    }
}
