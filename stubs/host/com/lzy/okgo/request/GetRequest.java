/*
 * Stand-in for OkGo's GET request (com.lzy.okgo, not served): collects the query parameters and
 * headers and sends the request through OkHttp.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class GetRequest<T> {

    private final HttpUrl.Builder url;
    private final Headers.Builder headers = new Headers.Builder();
    private Object tag;

    public GetRequest(String url) {
        this.url = HttpUrl.get(url).newBuilder();
    }

    public GetRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public GetRequest<T> headers(String key, String value) {
        headers.set(key, value);
        return this;
    }

    public GetRequest<T> params(String key, String value) {
        // Each call adds one more value, so a repeated key is sent twice, while OkGo by default
        // replaces the earlier value.
        if (value != null) {
            url.addQueryParameter(key, value);
        }
        return this;
    }

    public GetRequest<T> params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public GetRequest<T> params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    public GetRequest<T> params(String key, float value) {
        return params(key, String.valueOf(value));
    }

    public GetRequest<T> params(String key, double value) {
        return params(key, String.valueOf(value));
    }

    public GetRequest<T> params(String key, boolean value) {
        return params(key, String.valueOf(value));
    }

    private Request build() {
        return new Request.Builder().url(url.build()).headers(headers.build()).tag(tag).get().build();
    }

    /** Sends the request on the calling thread. */
    public Response execute() throws IOException {
        return OkGo.getClient().newCall(build()).execute();
    }

    public void execute(Callback<T> callback) {
        OkGo.enqueue(build(), callback);
    }
}
