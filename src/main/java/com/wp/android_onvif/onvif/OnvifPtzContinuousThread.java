/*
 * Runs one continuous pan, tilt and zoom request on its own thread. It loads the hc_move.xml asset
 * as a format template, scales the three speeds into integers and fills them in. It then sends the
 * result as an HTTP PUT to the ISAPI continuous-move path under OnvifSdk.getHttpPath() and logs
 * the reply.
 */
package com.wp.android_onvif.onvif;

import android.content.Context;
import android.util.Log;

import com.wp.android_onvif.onvifBean.Device;
import com.wp.android_onvif.util.HttpUtil;
import com.wp.android_onvif.util.OnvifSdk;


public class OnvifPtzContinuousThread extends Thread{


    private Device device;
    private Context context;
    private double x,y,zoomX;
    private boolean runTag = true;


    /**
     * The float speeds are widened to double here, so 0.1f becomes about 0.10000000149 before it
     * is scaled.
     */
    public OnvifPtzContinuousThread(Device device, Context context,float x,float y,float zoomX) {
        this.device = device;
        this.context = context;
        this.x = x;
        this.y = y;
        this.zoomX = zoomX;
    }

    @Override
    public void run() {
        super.run();
        try {
            String info = sendPostString();
            Log.e("OnvifPtzThread",info);
            runTag = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String sendPostString() throws Exception {
        String postString = OnvifUtils.readAsset(context, "hc_move.xml");
        // The cast truncates toward zero, so x=0.5 gives 75, x=-0.37 gives -55 (from -55.5), and
        // zoomX=0.4 gives 6.
        int xi = (int)(x*150);
        int yi = (int)(y*150);
        int zoomXi = (int)(zoomX*15);
        postString = String.format(postString,xi,yi,zoomXi);
        String res = HttpUtil.putRequest(OnvifSdk.getHttpPath() +  "/ISAPI/PTZCtrl/channels/1/continuous", postString);
        return res;
    }

    public void finish(){
        this.runTag = false;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

}
