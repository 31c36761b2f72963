/*
 * Triggers the wiper by sending the manualwriper.xml template with an HTTP PUT to the same
 * auxiliary-control path that LightThread uses. Exceptions are printed and swallowed, so callers
 * get no success or failure signal.
 */
package com.wp.android_onvif.onvif;

import android.content.Context;

import com.wp.android_onvif.util.HttpUtil;
import com.wp.android_onvif.util.OnvifSdk;

public class ManualWiperThread extends Thread{
    private Context context;
    String ip;

    public ManualWiperThread(Context context, String ip) {
        this.context = context;
        this.ip=ip;
    }

    @Override
    public void run() {
        super.run();
        //打开Wiper
        try {
            String str = OnvifUtils.getPostString("manualwriper.xml", context, null,false);
            // This runs on the worker thread, so the blocking PUT stays off the caller's thread.
            HttpUtil.putRequest(OnvifSdk.getHttpPath()+"/ISAPI/PTZCtrl/channels/1/auxcontrols/1", str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 设置系统时间的回调
     */
    public interface OnSetSystemDateAndTimeCallBack {
        public void setSystemDateAndTimeResult(boolean result, String ip);
    }
}
