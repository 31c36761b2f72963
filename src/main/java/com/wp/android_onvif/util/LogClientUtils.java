/*
 * Logs at info level, substituting the text "null" for a null message.
 */
package com.wp.android_onvif.util;

import android.util.Log;

public class LogClientUtils {
    public static void i(String tag, String msg) {
        Log.i(tag, msg == null ? "null" : msg);
    }
}
