// Stand-in for the D2D radio SDK (a device's radio, not rebuilt here): this machine has no D2D
// radio, so once started it reports the link as not connected, and stopping has nothing to release.
package com.fishsemi.sdk.d2dcontrol;

import android.content.Context;

public class D2dController {
    private final D2dControlListener listener;

    public D2dController(Context context, D2dControlListener listener) {
        this.listener = listener;
    }

    public void start() {
        listener.onLinkConnectionChanged(false);
    }

    public void stop() {
    }
}
