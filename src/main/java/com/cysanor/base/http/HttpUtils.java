/*
 * One shared instance builds every request. Callers set parameters and an optional body on it,
 * then call a request method. That method passes the collected map to a new Okgo, starts the
 * request, and clears the map and body. Because every caller shares this state, parameters must be
 * set right before the request that should carry them; anything set earlier by another caller is
 * sent with that request too.
 */
package com.cysanor.base.http;

import android.content.Context;

import com.cysanor.base.interfaces.JsonCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class HttpUtils {
    private static HttpUtils httpUtils;
    /**
     * A repeated key overwrites the old value, so setParameter("page", 1) followed by
     * setParameter("page", 2) sends page=2. Values are boxed, and Okgo chooses the parameter type
     * from the boxed class.
     */
    private Map<String, Object> parameter = new HashMap<>();
    /**
     * Only the post, put and delete paths pass this to Okgo, which serializes it as JSON.
     */
    private Object body;

    private HttpUtils() {
    }

    public static HttpUtils instance() {
        if (httpUtils == null) {
            synchronized (HttpUtils.class) {
                if (httpUtils == null) {
                    httpUtils = new HttpUtils();
                }
            }
        }
        return httpUtils;
    }

    public void setParameter(String key, String value) {
        parameter.put(key, value);
    }

    public void setParameter(String key, int value) {
        parameter.put(key, value);
    }

    public void setParameter(String key, long value) {
        parameter.put(key, value);
    }

    public void setParameter(String key, float value) {
        parameter.put(key, value);
    }

    public void setParameter(String key, double value) {
        parameter.put(key, value);
    }

    public void setParameter(String key, boolean value) {
        parameter.put(key, value);
    }

    public void setParameter(String key, String[] value) {
        parameter.put(key, value);
    }

    public void setParameter(String key, File file) {
        parameter.put(key, file);
    }

    public void setBody(Object body) {
        this.body = body;
    }

    /**
     * Resets both so the next request starts empty; each request method except downLoad calls this
     * after handing off.
     */
    public void clearParameter() {
        parameter.clear();
        body = null;
    }

    // 设置请求的公共参数（目前没有）
    private void setCommonParameter() {
    }

    public <T> T getRequest(Context context, String url, JsonCallback<T> callback) {
        setCommonParameter();
        new Okgo().getRequest(context, url, parameter, callback);
        // Okgo has already copied or serialized the map before it returns, so clearing the map
        // here leaves the started request unchanged.
        clearParameter();
        // Always null; the result reaches the caller only through the callback.
        return null;
    }

    public <T> T postRequest(Context context, String url, JsonCallback<T> callback) {
        setCommonParameter();
        new Okgo().postRequest(context, url, parameter, body, callback);
        clearParameter();
        return null;
    }

    public <T> T postJsonRequest(Context context, String url, JsonCallback<T> callback) {
        setCommonParameter();
        new Okgo().postJsonRequest(context, url, parameter, callback);
        clearParameter();
        return null;
    }

    public <T> T postJsonNoTokenRequest(Context context, String url, JsonCallback<T> callback) {
        setCommonParameter();
        new Okgo().postJsonNoTokenRequest(context, url, parameter, callback);
        clearParameter();
        return null;
    }

    public <T> T putRequest(Context context, String url, JsonCallback<T> callback) {
        setCommonParameter();
        new Okgo().putRequest(context, url, parameter, body, callback);
        clearParameter();
        return null;
    }

    public <T> T deleteRequest(Context context, String url, JsonCallback<T> callback) {
        setCommonParameter();
        new Okgo().delRequest(context, url, parameter, body, callback);
        clearParameter();
        return null;
    }

    public void downLoad(Context context, String url, FileCallback callback) {
        new Okgo().downLoad(context, url, parameter, callback);
    }

    public void cancelAll(){
        OkGo.getInstance().cancelAll();
    }

    /**
     * Okgo tags each request with its context, so passing that context cancels the requests that
     * are still pending for it.
     */
    public void cancelTag(Object tag) {
        OkGo.getInstance().cancelTag(tag);
    }
}
