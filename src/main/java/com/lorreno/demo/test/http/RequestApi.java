/*
 * Builds form parameters for each backend call and posts them through RequestUtil.postRequest,
 * naming the class the response data should be parsed into. Every method appends its url argument,
 * such as a RequestMethod name, to IMOULIFE_BASE_URL after a slash, so "deviceOnline" posts to
 * IMOULIFE_BASE_URL + "/deviceOnline". Results arrive asynchronously on the given listener. The
 * listener is taken as a raw type, so nothing checks that its type matches the parse class.
 */
package com.lorreno.demo.test.http;

import com.lorreno.demo.test.model.BindDeviceBean;
import com.lorreno.demo.test.model.CheckDeviceBindBean;
import com.lorreno.demo.test.model.DeviceOnlineBean;
import com.lorreno.demo.test.model.UnBindDeviceInfoBean;
import com.lorreno.demo.test.model.UserTokenBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求Api接口
 */
public class RequestApi {

    //app业务服务器主机地址 (the system property imoulife.host points it at another host, e.g. the backend stand-in)
    public final static String IMOULIFE_BASE_URL = System.getProperty("imoulife.host", "http://api.demo-server.example") + "/estate-frontend/api/imoulife";

    /**
     * Only the phone number is sent; the reply's data is parsed as UserTokenBean.
     */
    public static void getUserToken(String phone,String url,RequestListener listener) {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("phone", phone);
        RequestUtil.postRequest(IMOULIFE_BASE_URL + "/" + url, parameter, listener,UserTokenBean.class);
    }


    /**
     * operation travels as its decimal text, so 3 becomes "3"; channelId and duration are fixed,
     * so callers cannot choose them.
     */
    public static void controlMovePTZ(String token,String deviceId,int operation,String url,RequestListener listener){
        Map<String, String> parameter = new HashMap<>();
        parameter.put("token", token);
        parameter.put("deviceId", deviceId);
        parameter.put("channelId",  "0");
        parameter.put("operation",  String.valueOf(operation));
        parameter.put("duration", "2000");
        RequestUtil.postRequest(IMOULIFE_BASE_URL + "/" + url, parameter, listener,UserTokenBean.class);
    }
    /**
     * Sends only token and deviceId; the response data is parsed as CheckDeviceBindBean.
     */
    public static void checkDeviceBindOrNot(String token,String deviceId,String url,RequestListener listener){
        Map<String, String> parameter = new HashMap<>();
        parameter.put("token", token);
        parameter.put("deviceId", deviceId);
        RequestUtil.postRequest(IMOULIFE_BASE_URL + "/" + url, parameter, listener,CheckDeviceBindBean.class);
    }

    /**
     * Takes the same two parameters as the bind check; the data is parsed as DeviceOnlineBean.
     */
    public static void deviceOnline(String token,String deviceId,String url,RequestListener listener){
        Map<String, String> parameter = new HashMap<>();
        parameter.put("token", token);
        parameter.put("deviceId", deviceId);
        RequestUtil.postRequest(IMOULIFE_BASE_URL + "/" + url, parameter, listener,DeviceOnlineBean.class);
    }

    /**
     * Parses its reply with BindDeviceBean, the same class bindDevice uses.
     */
    public static void unBindDevice(String token,String deviceId,String url,RequestListener listener){
        Map<String, String> parameter = new HashMap<>();
        parameter.put("token", token);
        parameter.put("deviceId", deviceId);
        RequestUtil.postRequest(IMOULIFE_BASE_URL + "/" + url, parameter, listener,BindDeviceBean.class);
    }

    /**
     * Parses the reply into UnBindDeviceInfoBean; the url argument chooses which endpoint is
     * called.
     */
    public static void unBindDeviceInfo(String token,String deviceId,String url,RequestListener listener){
        Map<String, String> parameter = new HashMap<>();
        parameter.put("token", token);
        parameter.put("deviceId", deviceId);
        RequestUtil.postRequest(IMOULIFE_BASE_URL + "/" + url, parameter, listener,UnBindDeviceInfoBean.class);
    }

    /**
     * verifyCode goes out under the key "code", not under its own name.
     */
    public static void bindDevice(String token,String deviceId,String verifyCode,String url,RequestListener listener){
        Map<String, String> parameter = new HashMap<>();
        parameter.put("token", token);
        parameter.put("deviceId", deviceId);
        parameter.put("code", verifyCode);
        RequestUtil.postRequest(IMOULIFE_BASE_URL + "/" + url, parameter, listener,BindDeviceBean.class);
    }

    /**
     * Channel is fixed at "0", as in controlMovePTZ; HashMap iteration decides the order the
     * parameters are sent in, not the order they are put.
     */
    public static void bindDeviceChannelInfo(String token,String deviceId,String url,RequestListener listener){
        Map<String, String> parameter = new HashMap<>();
        parameter.put("channelId","0");
        parameter.put("deviceId", deviceId);
        parameter.put("token", token);
        RequestUtil.postRequest(IMOULIFE_BASE_URL + "/" + url, parameter, listener,BindDeviceBean.class);
    }


}
