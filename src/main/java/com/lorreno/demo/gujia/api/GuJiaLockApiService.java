/*
 * Declares the Retrofit endpoints for the smart lock backend, each returning an RxJava3 Observable
 * that runs the request once subscribed. bindDevice posts form-encoded fields to a fixed path,
 * which is resolved against the Retrofit base URL. Every other call takes its target through @Url,
 * so the caller picks the address for each request. An absolute URL replaces the base URL, and a
 * relative one is resolved against it. The remote lock switch and the three lock info queries also
 * each need a value for the "token" request header. Lock responses come wrapped in
 * Base3DLockResponse, and the three info queries return lists of device beans.
 */
package com.lorreno.demo.gujia.api;

import com.lorreno.demo.gujia.base.Base3DLockResponse;
import com.lorreno.demo.gujia.base.BaseResponse;
import com.lorreno.demo.gujia.entity.DeviceBean;
import com.lorreno.demo.gujia.entity.DeviceBindInfoBean;
import com.lorreno.demo.gujia.entity.DeviceInfoBean;
import com.lorreno.demo.gujia.entity.DeviceOnlineBean;
import com.lorreno.demo.gujia.entity.GJLockTokenBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface GuJiaLockApiService {

    /**
     * 绑定设备
     * @param deviceCode
     * @param productSn
     * @param familyId
     * @param prcode
     * @return
     */
    @FormUrlEncoded
    @POST("/estate-frontend/api/smarthome/deviceBindFamily")
    Observable<BaseResponse<DeviceBindInfoBean>> bindDevice(@Field("deviceCode") String deviceCode,
                                                                    @Field("productSn") String productSn,
                                                                    @Field("familyId") String familyId,
                                                                    @Field("prcode") String prcode);

    /**
     * 获取token
     * @param url
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST()
    Observable<GJLockTokenBean> getToken(@Url String url);

    /**
     * 智能门锁设备远程开关锁
     * @param url
     * @return
     */
    @GET()
    Observable<Base3DLockResponse<Object>>  remoteUnClock(@Header("token") String token, @Url String url, @Query("deviceSn") String deviceSn, @Query("onoff") String onoff,
                                                                        @Query("userid") String userid, @Query("featureType") String featureType, @Query("feature") String feature);



    /**
     * 智能门锁设备在线离线信息
     * @param url
     * @return
     */
    @GET()
    Observable<Base3DLockResponse<List<DeviceOnlineBean>>> lockOnLineOutLineInfos(@Header("token") String token, @Url String url);

    /**
     * 智能门锁设备开关锁信息
     * @param url
     * @return
     */
    @GET()
    Observable<Base3DLockResponse<List<DeviceInfoBean>>> lockOpenAndCloseInfos(@Header("token") String token, @Url String url);

    /**
     * 智能门锁设备上报信息
     * @param url
     * @return
     */
    @GET()
    Observable<Base3DLockResponse<List<DeviceBean>>> lockReportDeviceInfos(@Header("token") String token, @Url String url);

}
