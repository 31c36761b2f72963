package com.zentebex.rentetro.app.utils;

import android.content.Context;

import com.zentebex.rentetro.app.page.MyApplication;

public class PowerManager {

    private static android.os.PowerManager.WakeLock wakeLock;


    /**
     * Each call releases the lock from the previous call, then creates and acquires a new
     * bright-screen lock with no timeout, waking the screen
     * if it is off; it is held until released.
     */
    public static void getWake() {
        android.os.PowerManager powerManager = (android.os.PowerManager) MyApplication.context.getSystemService(Context.POWER_SERVICE);



        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        wakeLock = powerManager.newWakeLock(
                android.os.PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
                        android.os.PowerManager.ACQUIRE_CAUSES_WAKEUP,
                "TAG");
        wakeLock.acquire();
    }
}
