/*
 * Either moves the camera to its home position or stores the current position as home, using ONVIF
 * SOAP requests posted to the device's PTZ URL. Each request loads an asset template and fills it
 * with digest credential fields and the first media profile's token. Setting home removes every
 * preset the device reports and then creates a new one. Going home goes to the last reported
 * preset, or falls back to an ISAPI preset-1 goto when the preset query fails or returns nothing.
 */
package com.wp.android_onvif.onvif;

import android.content.Context;

import com.wp.android_onvif.onvifBean.Device;
import com.wp.android_onvif.onvifBean.Digest;
import com.wp.android_onvif.util.Gsoap;
import com.wp.android_onvif.util.HttpUtil;
import com.wp.android_onvif.util.OnvifSdk;
import com.wp.android_onvif.util.XmlDecodeUtil;

import java.util.ArrayList;

public class OnvifPtzSetHomeThread extends Thread {
    private Device device;
    private Context context;
    private Boolean isSetHome ;
    private Boolean isGoHome;
    /**
     * Static, so every instance shares one flag: run raises it at the start and lowers it at the
     * end, and finish clears it through the instance.
     */
    private static boolean runTag = true;


    public OnvifPtzSetHomeThread(Device device, Context context, boolean isSetHome, boolean isGoHome) {
        this.device = device;
        this.context = context;
        this.isSetHome = isSetHome;
        this.isGoHome = isGoHome;
    }

    @Override
    public void run() {
        super.run();
        try {
            runTag = true;
            // goHome is checked first, so when both flags are true only goHome runs, and when both
            // are false no request is sent.
            if(isGoHome){
                goHome();
            }else if(isSetHome){
                setHome();
            }
            // Reached only when the request succeeds; an exception skips this line and leaves
            // runTag true.
            runTag = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ArrayList<String> requestHomeTokens() throws Exception {
        String postString = OnvifUtils.readAsset(context, "getPresets.xml");
        Digest digest = Gsoap.getDigest(device.getUserName(),device.getPsw());
        // The argument order (user, encoded password, nonce, created time, profile token) must
        // match the template's placeholders. If getDigest returns null, the template is posted
        // unformatted. An empty profile list makes get(0) throw.
        if(digest != null){
            postString = String.format(postString,digest.getUserName(),digest.getEncodePsw(),digest.getNonce(),digest.getCreatedTime(),device.getProfiles().get(0).getToken());
        }
        String res = HttpUtil.postRequest(device.getPtzUrl(), postString);
        ArrayList<String> homeTokens = XmlDecodeUtil.getHomeTokens(res);
        return homeTokens;
    }

    private void removeHomeToken(String tk) throws Exception {
        String postString = OnvifUtils.readAsset(context, "removePreset.xml");
        Digest digest = Gsoap.getDigest(device.getUserName(),device.getPsw());
        if(digest != null){
            postString = String.format(postString,digest.getUserName(),digest.getEncodePsw(),digest.getNonce(),digest.getCreatedTime(),device.getProfiles().get(0).getToken(),tk);
        }
        HttpUtil.postRequest(device.getPtzUrl(), postString);
    }

    private void setHome() throws Exception{
        ArrayList<String> homeTokens = requestHomeTokens();
        // Tokens are removed one at a time, and a failure in any removal aborts before the new
        // preset is created.
        if(!homeTokens.isEmpty()){
            for (int i = 0; i < homeTokens.size(); i++) {
                removeHomeToken(homeTokens.get(i));
            }
        }

        String postString = OnvifUtils.readAsset(context, "setPreset.xml");
        Digest digest = Gsoap.getDigest(device.getUserName(),device.getPsw());
        if(digest != null){
            postString = String.format(postString,digest.getUserName(),digest.getEncodePsw(),digest.getNonce(),digest.getCreatedTime(),device.getProfiles().get(0).getToken());
        }
        HttpUtil.postRequest(device.getPtzUrl(), postString);
    }


    private void goHome() throws Exception{
        ArrayList<String> homeTokens = null;
        try {
            // The exception is swallowed so that the ISAPI fallback below still runs.
            homeTokens = requestHomeTokens();
        }catch (Exception e){

        }

        if(homeTokens != null && !homeTokens.isEmpty()){
            // The last token is taken, so for tokens [A, B, C] the camera goes to C.
            String token = homeTokens.get(homeTokens.size()-1);

            String postString = OnvifUtils.readAsset(context, "gotoZeroMove.xml");
            Digest digest = Gsoap.getDigest(device.getUserName(),device.getPsw());
            if(digest != null) {
                postString = String.format(postString,digest.getUserName(),digest.getEncodePsw(),digest.getNonce(),digest.getCreatedTime(),device.getProfiles().get(0).getToken(),token);
            }
            HttpUtil.postRequest(device.getPtzUrl(), postString);
        }else {
            // This is an HTTP PUT with an empty body to the camera's preset 1.
            HttpUtil.putRequest(OnvifSdk.getHttpPath() +  "/ISAPI/PTZCtrl/channels/1/presets/1/goto", "");
        }
    }

    public void finish(){
        this.runTag = false;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

}
