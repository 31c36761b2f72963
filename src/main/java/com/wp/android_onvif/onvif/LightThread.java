/*
 * Switches a light on or off by loading lightOn.xml or lightOff.xml and sending it with an HTTP
 * PUT to the ISAPI auxiliary-control path under OnvifSdk.getHttpPath(). Errors are only printed,
 * so the caller gets no result.
 */
package com.wp.android_onvif.onvif;

import android.content.Context;

import com.wp.android_onvif.util.HttpUtil;
import com.wp.android_onvif.util.OnvifSdk;

public class LightThread extends Thread{
    private Context context;
    //true on false off
    private boolean isOpen;
    String ip;

    public LightThread(Context context, String ip, boolean isOpen) {
        this.context = context;
        this.isOpen=isOpen;
        this.ip=ip;
    }

    @Override
    public void run() {
        super.run();
        try {
            String xmlName;
            // The flag only picks which template is sent; both cases use the same target path.
            if(isOpen){
                xmlName="lightOn.xml";
            }else{
                xmlName="lightOff.xml";
            }
            String str= OnvifUtils.getPostString(xmlName,context,null,false);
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
