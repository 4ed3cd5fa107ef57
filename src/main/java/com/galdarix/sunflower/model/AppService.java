/*
 * Retrofit interface declaring three POST calls that each return Call<BaseBean>. Two send a map as
 * the request body; the third sends a raw RequestBody plus caller-supplied headers.
 */
package com.galdarix.sunflower.model;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface AppService {

    /**
     * 发送短信验证码
     */
    @POST("")
    Call<BaseBean> getSMSVerifyCode(@Body Map<String, Object> options);

    /**
     * 登录
     */
    @POST("")
    Call<BaseBean> login(@Body Map<String, Object> options);

    /**
     * 活体检测
     */
    @POST("sensetime/validateVideo")
    Call<BaseBean> validateVideo(@HeaderMap Map<String, Object> headerMap, @Body RequestBody options);
}
