/*
 * Stand-in for OkGo's GET request (com.lzy.okgo, not served): collects the query parameters and
 * sends the request through OkHttp.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class GetRequest<T> {

    private final HttpUrl.Builder url;
    private Object tag;

    public GetRequest(String url) {
        this.url = HttpUrl.get(url).newBuilder();
    }

    public GetRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public GetRequest<T> params(String key, String value) {
        if (value != null) {
            url.addQueryParameter(key, value);
        }
        return this;
    }

    /** Sends the request on the calling thread. */
    public Response execute() throws IOException {
        return OkGo.getClient().newCall(new Request.Builder().url(url.build()).tag(tag).get().build()).execute();
    }
}
