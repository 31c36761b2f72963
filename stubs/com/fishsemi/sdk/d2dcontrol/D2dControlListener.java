// Stand-in for the D2D radio SDK (a device's radio, no registry serves it): its listener.
package com.fishsemi.sdk.d2dcontrol;

public interface D2dControlListener {
    void onControllerSignalChanged(int rsrp);

    void onPairAirDone(boolean success);

    void onAirSignalChanged(int rsrp);

    void onLinkConnectionChanged(boolean connected);
}
