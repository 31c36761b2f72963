package com.zentebex.rentetro.app.page;

import android.content.Context;

import com.teldeza.armmodule.ArmApplication;

public class MyApplication extends ArmApplication {
    /** The application, set in onCreate; read by the helpers that have no context of their own. */
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
