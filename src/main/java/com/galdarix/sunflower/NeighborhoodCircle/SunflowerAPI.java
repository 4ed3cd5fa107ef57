/*
 * Base for the app's web requests on top of WebAPI. It picks the host, adds the user key to every
 * request and unwraps the server's response envelope. preHandle returns the "datas" text when code
 * is 200; otherwise it reports an error through sendMessage with code -1 and returns null.
 */
package com.galdarix.sunflower.NeighborhoodCircle;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.hz.lib.webapi.WebAPI;
import com.netease.nim.uikit.business.session.api.User;

import java.util.HashMap;

public abstract class SunflowerAPI extends WebAPI {

    public static final String HOSTNAME = "http://www.app-host.example";//正式环境

    public static final String HOSTNAME_TEST = "http://test.app-host.example";//测试环境

    public static final String HOSTNAME_YS = "http://ys.app-host.example";//预生产环境


    //----------------------------------------------------------------------------------------------------
    //正式地址
    public static final String ZhengShiIP = "http://203.0.113.10:8090";

    @Override
    public String getHostname() {
        // A host saved through setHostname in the "setting" preferences takes priority, and
        // without one every request goes to ZhengShiIP.
        String hostname = getContext().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("hostname", null);
        return hostname != null ? hostname : ZhengShiIP;

    }

    /**
     * 保存hostname到本地设置
     */
    public static void setHostname(Context context, String hostname) {
        // commit writes synchronously, so the next request's getHostname already reads the new
        // host.
        SharedPreferences sp = context.getSharedPreferences("setting",    context.MODE_PRIVATE);
        sp.edit().putString("hostname", hostname).commit();
        SunflowerAPI.hostname = hostname;
    }

    private static String hostname;

    public SunflowerAPI(Context context) {
        super(context);
        this.setDebug(false);
    }

    /**
     * For example {"code":200,"datas":{"a":1}} returns {"a":1}, and code 200 without datas returns
     * "". Any other code reports the top-level message if present, otherwise datas.error when
     * datas is an object, e.g. {"code":500,"datas":{"error":"x"}} reports "x", and otherwise a
     * generic access error.
     */
    @Override
    protected String preHandle(String data) throws JSONException {
        String jsonResult = null;
        com.alibaba.fastjson.JSONObject obj = JSON.parseObject(data);
        if (obj == null) {
            sendMessage(-1, "数据异常");
        } else {
            int code = obj.getInteger("code");
            if (code == 200) {
                jsonResult = obj.getString("datas");
                if (jsonResult == null) {
                    jsonResult = "";
                }
            } else {
                String message = obj.getString("message");
                if (message != null) {
                    sendMessage(-1, message);
                } else {
                    //服务器返回信息
                    if (obj.getString("datas") != null && obj.getString("datas").startsWith("{")) {
                        com.alibaba.fastjson.JSONObject datas = obj.getJSONObject("datas");
                        if (datas != null) {
                            String error = datas.getString("error");
                            if (error != null) {
                                sendMessage(-1, error);
                                return null;
                            }
                        }
                    }
                    sendMessage(-1, "接口访问异常");
                }
            }
        }
        return jsonResult;
    }

    /**
     * 把key传到参数里
     */
    @Override
    protected void getParams(HashMap<String, Object> map) {
        // Every request carries the logged-in user's key, and subclasses call this before adding
        // their own parameters.
        map.put("key", User.getInstance().key);
    }


}
