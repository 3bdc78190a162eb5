/*
 * Thin wrappers over android.util.Log that write under one fixed tag, at error or debug level,
 * only while the On flag is true and the message is non-null.
 */
package com.ralderex.gameservice.adslibrary.util;

import android.util.Log;

public class LoggerUtils {

    private static final String TAG = "LoggerUtils";

    /**
     * Public and mutable, so any caller can silence all four methods.
     */
    public static boolean On = true;

    public static void e(String msg, Throwable throwable) {
        if (On && msg != null) {
            Log.e(TAG, msg, throwable);
        }
    }

    public static void e(String msg) {
        if (On && msg != null) {
            Log.e(TAG, msg);
        }
    }

    public static void d(String msg) {
        if (On && msg != null) {
            Log.d(TAG, msg);
        }
    }

    public static void d(String msg, Throwable throwable) {
        if (On && msg != null) {
            Log.d(TAG, msg, throwable);
        }
    }
}
