package com.teldeza.armmodule.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.teldeza.armmodule.ArmApplication;

public class ToastUtil {

    /** Shows a short toast on the main thread, from any thread. */
    public static void show(String text) {
        new Handler(Looper.getMainLooper()).post(
                () -> Toast.makeText(ArmApplication.context, text, Toast.LENGTH_SHORT).show());
    }
}
