package com.wp.android_onvif.util;

import android.content.Context;

import com.wp.android_onvif.onvif.LightThread;
import com.wp.android_onvif.onvif.OnvifDeviceConst;
import com.wp.android_onvif.onvif.OnvifPtzContinuousThread;
import com.wp.android_onvif.onvif.OnvifPtzSetHomeThread;
import com.wp.android_onvif.onvifBean.Device;
import com.wp.android_onvif.onvifBean.MediaProfile;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The camera PTZ entry points: each call starts the thread for its request against the camera at
 * ip (host or host:port). Cameras are kept by ip; one not yet known is added with the login from
 * OnvifDeviceConst and the main profile's token.
 */
public class OnvifSdk {
    static final String MAIN_PROFILE_TOKEN = "Profile_1";
    private static final HashMap<String, Device> deviceHashMap = new HashMap<>();
    private static final Set<String> hasIp = new HashSet<>();
    private static volatile String httpPath = "";

    public static void continuousMove(Context context, String ip, float x, float y, float zoom) {
        new OnvifPtzContinuousThread(device(ip), context, x, y, zoom).start();
    }

    public static void goZero(Context context, String ip) {
        new OnvifPtzSetHomeThread(device(ip), context, false, true).start();
    }

    public static void setHome(Context context, String ip) {
        new OnvifPtzSetHomeThread(device(ip), context, true, false).start();
    }

    public static void lightControl(Context context, String ip, boolean on) {
        device(ip);
        new LightThread(context, ip, on).start();
    }

    /** http:// and the address of the camera last addressed, for the ISAPI requests. */
    public static String getHttpPath() {
        return httpPath;
    }

    public static HashMap<String, Device> getDeviceHashMap() {
        return deviceHashMap;
    }

    public static void clearDevices() {
        synchronized (deviceHashMap) {
            deviceHashMap.clear();
        }
    }

    /** Forgets which addresses have been addressed. */
    public static void clearHasIp() {
        synchronized (deviceHashMap) {
            hasIp.clear();
        }
    }

    private static Device device(String ip) {
        synchronized (deviceHashMap) {
            httpPath = "http://" + ip;
            hasIp.add(ip);
            Device device = deviceHashMap.get(ip);
            if (device == null) {
                String host = ip.contains(":") ? ip.substring(0, ip.indexOf(':')) : ip;
                device = new Device(ip, OnvifDeviceConst.getAccount(), OnvifDeviceConst.getPwd(host));
                device.getProfiles().add(new MediaProfile(MAIN_PROFILE_TOKEN, "rtsp://" + host + "/h264"));
                deviceHashMap.put(ip, device);
            }
            return device;
        }
    }
}
