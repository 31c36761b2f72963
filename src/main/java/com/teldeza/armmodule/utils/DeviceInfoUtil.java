package com.teldeza.armmodule.utils;

import android.os.Build;

/** Tells the handheld remotes the app runs on apart by their build's model and board names. */
public class DeviceInfoUtil {

    /** The JXD remote with its own screen density (3.0 in BaseActivity.setCustomDensity). */
    public static boolean isTargetRealJXD() {
        return isJXD();
    }

    public static boolean isJXD() {
        return contains(Build.MODEL, "JXD") || contains(Build.MANUFACTURER, "JXD");
    }

    public static boolean isH16() {
        return contains(Build.MODEL, "H16") || contains(Build.BOARD, "H16");
    }

    private static boolean contains(String value, String part) {
        return value != null && value.toUpperCase().contains(part);
    }
}
