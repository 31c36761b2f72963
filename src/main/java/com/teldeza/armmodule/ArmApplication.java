/*
 * Holds the running Application in a static field, set in onCreate, for process-wide Context
 * access.
 */
package com.teldeza.armmodule;

import android.app.Application;
import android.content.Context;

public class ArmApplication extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context=this;
    }
}
