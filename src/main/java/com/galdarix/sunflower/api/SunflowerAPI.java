/*
 * Shared base for the app's web calls. Every request gets the session key added to its parameters
 * and goes to a host read from the private "setting" preferences. Its JSON reply is unwrapped here
 * before a subclass parses it. setHostname writes the host that getHostname reads, so a change
 * applies to the next request built. preHandle passes on only the "datas" part of a reply whose
 * code is 200. Every other outcome is reported through sendMessage(-1, ...) and returns null.
 */
package com.galdarix.sunflower.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.hz.lib.webapi.WebAPI;
import com.netease.nim.uikit.business.session.api.User;

import java.util.HashMap;

public abstract class SunflowerAPI extends WebAPI {

    public final static String HOSTNAME = "http://www.backend.example"; // 原API地址
    public final static String HOSTNAME_YS = "http://ys.backend.example"; // 验收地址
    public final static String HOSTNAME_TEST = "http://test.backend.example"; // 测试地址
    public final static String IP = "http://203.0.113.10:8090";// 测试IP
    public final static String ZhengShiIP = "http://203.0.113.20:8090";// 正式IP

    private static String hostname;

    // =========================== 网络接口配置相关 ============================================

    /**
     * 构造网络接口
     *
     * @param context
     */
    public SunflowerAPI(Context context) {
        super(context);
        setDebug(false);
    }

    // ================================= 参数 ===================================================

    /**
     * 基本参数
     */
    @Override
    protected void getParams(HashMap<String, Object> params) {
        // Every subclass shown calls super.getParams first, so the session key from User is in
        // each request before the subclass adds its own fields.
        params.put("key", User.getInstance().key);
    }

    // =============================== 请求地址 =====================================================

    // 设置接口地址
    @Override
    public String getHostname() {
        // The preference is read on every call, so a host saved by setHostname is used without a
        // restart. With nothing saved, the built-in ZhengShiIP constant is used.
        String hostname = getContext().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("hostname", null);
        return hostname != null ? hostname : ZhengShiIP;
    }

    // 设置接口地址
    public static void setHostname(Context context, String hostname) {
        SharedPreferences sp = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the new host is stored before this method returns and
        // the next getHostname sees it.
        sp.edit().putString("hostname", hostname).commit();
        SunflowerAPI.hostname = hostname;
    }

    // ============================= 接口返回字符串集合处理 ======================================

    @Override
    protected String preHandle(String result) throws JSONException {
        JSONObject jsonObject = JSON.parseObject(result);
        String stdResult = null;// 加工后的数据
        if (jsonObject == null) {
            sendMessage(-1, "数据异常");
            return null;
        }
        // On success a missing "datas" becomes the empty string. Callers can then tell success
        // with no payload ("") apart from failure (null).
        if (jsonObject.getInteger("code") == 200) {// 成功状态为200
            stdResult = jsonObject.getString("datas");
            if (stdResult == null)
                stdResult = "";
        } else {
            String meg = null;
            meg = jsonObject.getString("message");
            // Without a message, the error text is looked for in datas.error, but only when datas
            // is a JSON object. Otherwise a generic error is reported.
            if (meg == null) {
                if (jsonObject.getString("datas") != null && jsonObject.getString("datas").startsWith("{")) {
                    JSONObject jsonObject2 = jsonObject.getJSONObject("datas");
                    if (jsonObject2 != null) {
                        String error = jsonObject2.getString("error");
                        if (error != null) {
                            sendMessage(-1, error);
                            return null;
                        }
                    }
                }
                sendMessage(-1, "接口访问异常");
                return null;
            }

            sendMessage(-1, meg);
            return null;
        }
        return stdResult;
    }

}
