/*
 * Holds a camera's fixed address and login and builds its device and PTZ service URLs from that
 * address. The profile list is its only mutable part and is filled by callers through getProfiles.
 */
package com.wp.android_onvif.onvifBean;

import java.util.ArrayList;
import java.util.List;

/** An ONVIF camera: its address (host or host:port), login, service URLs and media profiles. */
public class Device {
    private final String ipAddress;
    private final String userName;
    private final String psw;
    private final List<MediaProfile> profiles = new ArrayList<>();

    public Device(String ipAddress, String userName, String psw) {
        this.ipAddress = ipAddress;
        this.userName = userName;
        this.psw = psw;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getUserName() {
        return userName;
    }

    public String getPsw() {
        return psw;
    }

    public String getServiceUrl() {
        // Any port in ipAddress stays in the URL, and the request uses plain http.
        return "http://" + ipAddress + "/onvif/device_service";
    }

    public String getPtzUrl() {
        return "http://" + ipAddress + "/onvif/ptz_service";
    }

    /**
     * Returns the live list, so adding to it changes this device.
     */
    public List<MediaProfile> getProfiles() {
        return profiles;
    }
}
