/*
 * Declares Retrofit endpoints that each return an RxJava Observable of the raw ResponseBody,
 * leaving parsing to callers; the address comes either as a value substituted into a relative path
 * or as a full URL given through @Url.
 */
package com.teldeza.armmodule.api;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

// api接口
public interface ApiService {

    //下载文件
    @Streaming
    @GET("{url}")
    Observable<ResponseBody> download(@Path("url") String section);

    @Streaming
    @GET("{fileName}")
    Observable<ResponseBody> downLoadFileWithFileName(@Path("fileName") String fileName);

    //下载文件 静态地址
    @GET
    Observable<ResponseBody> downLoadFile(@Url String section);

    @GET
    Observable<ResponseBody> get(@Url String url);

    @GET
    Observable<ResponseBody> get(@Url String url, @QueryMap Map<String, String> queryMap);

    /**
     * Each map entry is sent as one form field in the POST body.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postMap(@Url String url, @FieldMap Map<String, String> map);


    @POST
    Observable<ResponseBody> postBody(@Url String url, @Body RequestBody body);
}
