package com.zentebex.rentetro.app.page;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;

import com.zentebex.rentetro.app.testing.Loopback;

import org.connectbot.service.TerminalManager;
import org.robolectric.Robolectric;

/**
 * The application under Robolectric (it takes a Test-prefixed application class in place of the
 * manifest's): the IP settings point at this machine before the app starts, and binding the
 * terminal service reaches a real TerminalManager, as Android would.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        Loopback.saveLoopbackSettings(this);
        super.onCreate();
        TerminalManager terminal = Robolectric.buildService(TerminalManager.class).create().get();
        shadowOf(this).setComponentNameAndServiceForBindService(
                new ComponentName(this, TerminalManager.class), terminal.onBind(null));
    }
}
