package com.zentebex.rentetro.app.page;

import com.zentebex.rentetro.app.testing.Loopback;

/**
 * The application under Robolectric (it takes a Test-prefixed application class in place of the
 * manifest's): the IP settings point at this machine before the app starts.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        Loopback.saveLoopbackSettings(this);
        super.onCreate();
    }
}
