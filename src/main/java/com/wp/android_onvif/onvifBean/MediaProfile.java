package com.wp.android_onvif.onvifBean;

/** One media profile of a camera: its ONVIF token and its RTSP stream. */
public class MediaProfile {
    private final String token;
    private final String rtspUrl;

    public MediaProfile(String token, String rtspUrl) {
        this.token = token;
        this.rtspUrl = rtspUrl;
    }

    public String getToken() {
        return token;
    }

    public String getRtspUrl() {
        return rtspUrl;
    }
}
