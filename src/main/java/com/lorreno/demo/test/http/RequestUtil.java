/*
 * Sends a form POST through OkGo and reports the JSON reply to a RequestListener. The reply's
 * "body" object is read as a CommonBean, and a code of "0" means success. Its data then goes to
 * getData, converted into class t when it is a JSON object. Other codes, parse exceptions and
 * transport errors go to onFailed.
 */
package com.lorreno.demo.test.http;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.internal.LinkedTreeMap;
import com.lorreno.demo.test.model.CommonBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.Map;

/**
 * OkGo的POST请求封装
 */
public class RequestUtil {


    /**
     * 普通请求
     */
    public static <T> void postRequest(final String url, final Map<String, String> parameter, final RequestListener<T> listener, final Class<T> t) {
        PostRequest<String> postRequest = OkGo.<String>post(url);
        java.util.Iterator<Map.Entry<String, String>> iterator = parameter.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            postRequest.params(entry.getKey(), entry.getValue(), new boolean[0]);
        }
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String jsonResult = response.body();
                    // A null or empty reply returns silently, so the listener is never called for
                    // that request.
                    if (jsonResult == null || "".equals(jsonResult)) {
                        return;
                    }
                    JsonObject jsonObject = new JsonParser().parse(jsonResult).getAsJsonObject();

                    if (jsonObject == null) {
                        return;
                    }

                    // A reply without a "body" object throws NullPointerException here, and the
                    // catch turns it into onFailed.
                    jsonResult = jsonObject.getAsJsonObject("body").toString();

                    if (jsonResult == null) {
                        return;
                    }
                    Log.i("RequestUtil", "onSuccess jsonResult=" + jsonResult);
                    Gson gson = new Gson();
                    CommonBean commonBean = gson.fromJson(jsonResult, CommonBean.class);
                    if (commonBean == null) {
                        return;
                    }
                    // Any code other than the exact string "0", including a null code, counts as
                    // failure.
                    if (!"0".equals(commonBean.getCode())) {
                        //http请求失败
                        if (listener != null) {
                            listener.onFailed(commonBean.getMsg());
                        }
                        return;
                    }
                    // Gson holds a JSON object read without a concrete type as a LinkedTreeMap;
                    // turning it back into a tree lets Gson parse it into t.
                    if (commonBean.getData() instanceof LinkedTreeMap) {
                        JsonElement jsonElement = gson.toJsonTree((LinkedTreeMap) commonBean.getData());
                        JsonObject jsonObjectStr = jsonElement.getAsJsonObject();
                        T info = gson.fromJson(jsonObjectStr, t);

                        if (listener != null) {
                            listener.getData(info);
                        }
                    } else {
                        if (listener != null) {
                            // Strings, numbers, lists or null pass through with an unchecked cast
                            // and no conversion.
                            listener.getData((T) commonBean.getData());
                        }
                    }
                } catch (Exception e) {
                    // This also catches exceptions thrown inside the listener's getData, so one
                    // request can reach both getData and onFailed.
                    if (listener != null) {
                        listener.onFailed(e.getMessage());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network and HTTP errors land here; the message is null when OkGo supplies no
                // exception.
                super.onError(response);
                if (listener != null) {
                    Throwable error = response.getException();
                    listener.onFailed(error == null ? null : error.getMessage());
                }
            }
        });

    }


}
