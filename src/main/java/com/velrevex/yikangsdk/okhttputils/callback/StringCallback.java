/*
 * Receives one request's outcome; OkHttpUtils calls either onError or onResponse for each executed
 * request.
 */
package com.velrevex.yikangsdk.okhttputils.callback;

import okhttp3.Call;

/**
 * 以文本接收应答的回调; id is the request's id (0 unless set).
 */
public abstract class StringCallback {

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
