/*
 * Holds fixed stream URLs, device addresses and login credentials, and maps a device address to
 * its password.
 */
package com.wp.android_onvif.onvif;

public class OnvifDeviceConst {

    public static final String IrPodCamera = "rtsp://192.168.1.108:554/stream=1";
    public static final String VisPodCamera = "rtsp://192.168.1.108:554/stream=0";

    public static final String IpIRDevice = "192.168.1.202";
    public static final String IpBALLDevice = "192.168.1.203";

    /**
     * This is the same string as IpIRDevice, so getPwd returns PW_DIR for it.
     */
    public static final String IpVISDevice = IpIRDevice;

    public static final String ADMIN = "admin";

    public static final String PW_VIS = "<password>";
    public static final String PW_DIR = "<password>";
    public static final String PW_BALL = "<password>";

    public static final String IpIRSSHWDevice="192.168.1.12";

    public static String getAccount() {
        return ADMIN;
    }

    public static String getPwd(String ip) {
        // A null ip throws NullPointerException here, and an address that isn't listed gets an
        // empty password.
        switch (ip) {
            // IpVISDevice shares this address
            case IpIRDevice:
                return PW_DIR;

            case IpBALLDevice:
                return PW_BALL;

            default:
                return "";
        }
    }
}
