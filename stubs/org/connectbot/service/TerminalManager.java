// Stand-in for ConnectBot's terminal service (ConnectBot is an app that no registry serves): a
// bound service that keeps the SSH bridges, the last one opened being the default.
package org.connectbot.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;

public class TerminalManager extends Service {
    private static TerminalBridge defaultBridge;
    private final IBinder binder = new TerminalBinder();

    public class TerminalBinder extends Binder {
        public TerminalManager getService() {
            return TerminalManager.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** The bridge for an ssh://user@host:port URI, made the default. */
    public TerminalBridge openConnection(Uri uri) {
        if (defaultBridge != null) {
            defaultBridge.disconnect();
        }
        defaultBridge = new TerminalBridge(uri);
        return defaultBridge;
    }

    public TerminalBridge getDefaultBridge() {
        return defaultBridge;
    }
}
