/*
 * Fetches a camera's PTZ status on a worker thread. It fills the getPTZStatus.xml template for the
 * first media profile, posts it to the device service URL, logs the reply, parses it into floats
 * with XmlDecodeUtil and passes them to the callback. Any exception leads to getPTZResult(false,
 * null), and the callback runs on this thread rather than the caller's.
 */
package com.wp.android_onvif.onvif;

import android.content.Context;

import com.wp.android_onvif.onvifBean.Device;
import com.wp.android_onvif.util.HttpUtil;
import com.wp.android_onvif.util.LogClientUtils;
import com.wp.android_onvif.util.XmlDecodeUtil;

public class GetPTZStatusThread extends Thread{
    private static String tag="OnvifSdk";
    private GetPTZCallBack callBack;
    private Device device;
    private Context context;

    public GetPTZStatusThread(Device device, Context context,GetPTZCallBack callBack) {
        this.device=device;
        this.context = context;
        this.callBack=callBack;
    }

    @Override
    public void run() {
        super.run();
        try {
            // Throws if the device has no profiles, and that ends as a failed callback.
            String request = OnvifUtils.getPostString("getPTZStatus.xml", context, device, true,device.getProfiles().get(0).getToken());
            String result= HttpUtil.postRequest(device.getServiceUrl(), request);
            // log the response in chunks of 200 characters
            int i = 0;
            while (true) {
                // Each log line holds at most 200 characters: a 450-character reply gives slices
                // 0-200, 200-400 and 400-450, and the loop stops once end reaches 600, past the
                // length.
                int start = i * 200;
                int end = start + 200;
                LogClientUtils.i("getPTZStatus", result.substring(start, Math.min(end, result.length())));
                if (end >= result.length()) {
                    break;
                }
                i++;
            }
            float[] floats = XmlDecodeUtil.getPTZStatus(result);
            callBack.getPTZResult(true,floats);
        } catch (Exception e) {
            e.printStackTrace();
            callBack.getPTZResult(false,null);
        }
    }

    public interface GetPTZCallBack{
        public void getPTZResult(boolean result,float[] floats);
    }

}
