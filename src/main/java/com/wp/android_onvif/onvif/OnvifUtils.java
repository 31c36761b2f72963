/*
 * Builds request bodies from XML templates stored in the app's assets. readAsset loads a template
 * as UTF-8 text, and the PTZ thread classes also call it directly. getPostString fills the
 * template's format placeholders with String.format. When credentials are requested, it places
 * four digest fields ahead of the caller's parameters.
 */
package com.wp.android_onvif.onvif;

import android.content.Context;
import android.util.Log;

import com.wp.android_onvif.onvifBean.Device;
import com.wp.android_onvif.onvifBean.Digest;
import com.wp.android_onvif.util.Gsoap;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OnvifUtils {


    /** The asset's text, or "" when nothing is read; the stream is closed either way. */
    static String readAsset(Context context, String path) throws IOException {
        try (InputStream open = context.getAssets().open(path)) {
            // available() sizes the buffer, and a single read fills it. An empty asset reads 0 or
            // -1 bytes, so the method returns "".
            byte[] buff = new byte[open.available()];
            return open.read(buff) > 0 ? new String(buff, "utf-8") : "";
        }
    }

    /**
     * 读取assets目录的xml文件内容并赋值参数
     * @param path  xml文件在assets文件夹中路径       例： ptz/Move.xml
     * @param context	服务或Activity
     * @param d	设备信息
     * @param isnew  是否填入鉴权信息
     * @param params  要替换的参数
     * @return 填充参数后的xml内容
     * @throws IOException
     */
    public static String getPostString(String path, Context context, Device d, boolean isnew, String... params) throws IOException {		//读取XML文件
        String postString = readAsset(context, path);
        if (isnew) {
            Digest digest = Gsoap.getDigest(d.getUserName(),d.getPsw());
            // When getDigest returns null, the raw template is returned with its placeholders left
            // unfilled.
            if(digest != null){
                if(params.length>0){
                    List<Object> objectList = new ArrayList<>();
                    objectList.add(digest.getUserName());
                    objectList.add(digest.getEncodePsw());
                    objectList.add(digest.getNonce());
                    objectList.add(digest.getCreatedTime());
                    objectList.addAll(Arrays.asList(params));
                    // For example, params ("tok", "5") become the format arguments user, encoded
                    // password, nonce, created time, "tok", "5".
                    postString = String.format(postString,objectList.toArray());
                }else {
                    postString = String.format(postString,digest.getUserName(),digest.getEncodePsw(),digest.getNonce(),digest.getCreatedTime());
                }
            }
        } else {
            // Without credentials, the caller's params alone fill the placeholders in the order
            // given.
            postString = String.format(postString, Arrays.asList(params).toArray());
        }
        // 含鉴权信息时不输出内容
        if (!isnew) {
            Log.e("postString",postString);
        }
        return postString;
    }

}
