/*
 * Turns a parameter map from HttpUtils into an OkGo request, starts it asynchronously and hands
 * the outcome to the caller's callback. Each method creates the request for the URL first. When a
 * context is given, it tags the request with that context so cancelTag can reach it. Every method
 * except postJsonNoTokenRequest also adds the X-HainaCloud-Token header from the stored
 * access_token, which is an empty string if none is saved. The method then copies the parameters
 * or serializes them with fastjson, optionally attaches a JSON body, and executes the request. The
 * generic methods always return null.
 */
package com.cysanor.base.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cysanor.base.interfaces.JsonCallback;
import com.cysanor.base.util.SPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.io.File;
import java.util.Map;

/**
 * 描述：OKGO请求工具类
 */
public class Okgo {
    /**
     * Sends each String or boxed primitive as a query parameter. A null fails every instanceof
     * test and is skipped. String arrays, Files and any other types are dropped without error.
     */
    public <T> T getRequest(Context context, String url, Map<String, Object> parameter, JsonCallback<T> callback) {
        GetRequest getRequest = OkGo.get(url);
        // Without a context, the request gets no token header and no tag.
        if (null != context) {
            getRequest.headers("X-HainaCloud-Token", SPUtils.getString(context, "access_token", ""));
            getRequest.tag(context);
        }
        for (String key : parameter.keySet()) {
            Object value = parameter.get(key);
            if (value instanceof String) {
                getRequest.params(key, (String) value);
            } else if (value instanceof Integer) {
                getRequest.params(key, (int) value);
            } else if (value instanceof Long) {
                getRequest.params(key, (long) value);
            } else if (value instanceof Float) {
                getRequest.params(key, (float) value);
            } else if (value instanceof Double) {
                getRequest.params(key, (double) value);
            } else if (value instanceof Boolean) {
                getRequest.params(key, (boolean) value);
            }
        }
        // execute returns at once; the callback receives the outcome later, which is why this
        // method has nothing to return.
        getRequest.execute(callback);
        return null;
    }

    /**
     * Puts form parameters and an optional JSON body into one POST.
     */
    public <T> T postRequest(Context context, String url, Map<String, Object> parameter, Object body, JsonCallback<T> callback) {
        PostRequest postRequest = OkGo.post(url);
        if (null != context) {
            postRequest.headers("X-HainaCloud-Token", SPUtils.getString(context, "access_token", ""));
            postRequest.tag(context);
        }
        // Null values are skipped; String arrays are sent as repeated values; any other unlisted
        // type must be a File, or the cast throws.
        for (String key : parameter.keySet()) {
            Object value = parameter.get(key);
            if (null != value) {
                if (value instanceof String) {
                    postRequest.params(key, (String) value);
                } else if (value instanceof Integer) {
                    postRequest.params(key, (int) value);
                } else if (value instanceof Long) {
                    postRequest.params(key, (long) value);
                } else if (value instanceof Float) {
                    postRequest.params(key, (float) value);
                } else if (value instanceof Double) {
                    postRequest.params(key, (double) value);
                } else if (value instanceof Boolean) {
                    postRequest.params(key, (boolean) value);
                } else if (value instanceof String[]) {
                    for (String item : (String[]) value) {
                        // Passing false keeps earlier values for the same key. For example, ids =
                        // {"a", "b"} sends ids=a and ids=b, not only b.
                        postRequest.params(key, item, false);
                    }
                } else {
                    postRequest.params(key, (File) value);
                }
            }
        }
        // A null body leaves the request with form parameters only. Otherwise JSON.toJSONString
        // writes a bean or map as JSON text.
        if (null != body) {
            postRequest.upJson(JSON.toJSONString(body));
        }
        postRequest.execute(callback);
        return null;
    }

    /**
     * Sends the whole map as a single JSON object instead of as form parameters. For example,
     * page=1 and limit=20 become an object with page 1 and limit 20.
     */
    public <T> T postJsonRequest(Context context, String url, Map<String, Object> parameter, JsonCallback<T> callback) {
        PostRequest postRequest = OkGo.post(url);
        if (null != context) {
            postRequest.headers("X-HainaCloud-Token", SPUtils.getString(context, "access_token", ""));
            postRequest.tag(context);
        }
        // JSONObject wraps the map, and toJSONString writes it out; upJson sends that string as
        // the request body.
        JSONObject object = new JSONObject(parameter);
        postRequest.upJson(JSON.toJSONString(object));
        postRequest.execute(callback);
        return null;
    }

    /**
     * Same as postJsonRequest, except that no token header is added even when a context is given;
     * the context only tags the request.
     */
    public <T> T postJsonNoTokenRequest(Context context, String url, Map<String, Object> parameter, JsonCallback<T> callback) {
        PostRequest postRequest = OkGo.post(url);
        if (null != context) {
            postRequest.tag(context);
        }
        JSONObject object = new JSONObject(parameter);
        postRequest.upJson(JSON.toJSONString(object));
        postRequest.execute(callback);
        return null;
    }

    /**
     * Same parameter handling and optional JSON body as postRequest, sent with PUT.
     */
    public <T> T putRequest(Context context, String url, Map<String, Object> parameter, Object body, JsonCallback<T> callback) {
        PutRequest putRequest = OkGo.put(url);
        if (null != context) {
            putRequest.headers("X-HainaCloud-Token", SPUtils.getString(context, "access_token", ""));
            putRequest.tag(context);
        }
        for (String key : parameter.keySet()) {
            Object value = parameter.get(key);
            if (null != value) {
                if (value instanceof String) {
                    putRequest.params(key, (String) value);
                } else if (value instanceof Integer) {
                    putRequest.params(key, (int) value);
                } else if (value instanceof Long) {
                    putRequest.params(key, (long) value);
                } else if (value instanceof Float) {
                    putRequest.params(key, (float) value);
                } else if (value instanceof Double) {
                    putRequest.params(key, (double) value);
                } else if (value instanceof Boolean) {
                    putRequest.params(key, (boolean) value);
                } else if (value instanceof String[]) {
                    for (String item : (String[]) value) {
                        putRequest.params(key, item, false);
                    }
                } else {
                    putRequest.params(key, (File) value);
                }
            }
        }
        if (null != body) {
            putRequest.upJson(JSON.toJSONString(body));
        }
        putRequest.execute(callback);
        return null;
    }

    /**
     * Same as postRequest, but sent with DELETE; any body is serialized in the same way.
     */
    public <T> T delRequest(Context context, String url, Map<String, Object> parameter, Object body, JsonCallback<T> callback) {
        DeleteRequest delRequest = OkGo.delete(url);
        if (null != context) {
            delRequest.headers("X-HainaCloud-Token", SPUtils.getString(context, "access_token", ""));
            delRequest.tag(context);
        }
        for (String key : parameter.keySet()) {
            Object value = parameter.get(key);
            if (null != value) {
                if (value instanceof String) {
                    delRequest.params(key, (String) value);
                } else if (value instanceof Integer) {
                    delRequest.params(key, (int) value);

                } else if (value instanceof Long) {
                    delRequest.params(key, (long) value);

                } else if (value instanceof Float) {
                    delRequest.params(key, (float) value);

                } else if (value instanceof Double) {
                    delRequest.params(key, (double) value);
                } else if (value instanceof Boolean) {
                    delRequest.params(key, (boolean) value);
                } else if (value instanceof String[]) {
                    for (String item : (String[]) value) {
                        delRequest.params(key, item, false);
                    }
                } else {
                    delRequest.params(key, (File) value);
                }

            }
        }
        if (null != body) {
            delRequest.upJson(JSON.toJSONString(body));
        }
        delRequest.execute(callback);
        return null;
    }

    /**
     * Uses the same query-parameter rules as getRequest, but the response goes to a FileCallback,
     * which handles saving it.
     */
    public void downLoad(Context context, String url, Map<String, Object> parameter, FileCallback callback) {
        GetRequest getRequest = OkGo.get(url);
        if (null != context) {
            getRequest.headers("X-HainaCloud-Token", SPUtils.getString(context, "access_token", ""));
            getRequest.tag(context);
        }
        for (String key : parameter.keySet()) {
            Object value = parameter.get(key);
            if (value instanceof String) {
                getRequest.params(key, (String) value);
            } else if (value instanceof Integer) {
                getRequest.params(key, (int) value);
            } else if (value instanceof Long) {
                getRequest.params(key, (long) value);
            } else if (value instanceof Float) {
                getRequest.params(key, (float) value);
            } else if (value instanceof Double) {
                getRequest.params(key, (double) value);
            } else if (value instanceof Boolean) {
                getRequest.params(key, (boolean) value);
            }
        }
        getRequest.execute(callback);
    }
}
