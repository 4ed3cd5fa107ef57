/*
 * Stand-in for OkGo's POST request (com.lzy.okgo, not served): collects the form fields, files or
 * a JSON body and sends them through OkHttp, handing the answer to the callback on the main thread.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest<T> {

    private final String url;
    private final String method;
    private final List<String[]> fields = new ArrayList<>();
    private final List<Object[]> files = new ArrayList<>();
    private final Headers.Builder headers = new Headers.Builder();
    private String json;
    private Object tag;

    public PostRequest(String url) {
        this(url, "POST");
    }

    protected PostRequest(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public PostRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public PostRequest<T> headers(String key, String value) {
        headers.set(key, value);
        return this;
    }

    /** isReplace (OkGo's flag for replacing an earlier value of the key) is not needed here. */
    public PostRequest<T> params(String key, String value, boolean... isReplace) {
        // isReplace is ignored, so a repeated key is sent twice, while OkGo replaces the earlier
        // value unless isReplace is false.
        if (value != null) {
            fields.add(new String[]{key, value});
        }
        return this;
    }

    public PostRequest<T> params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public PostRequest<T> params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    public PostRequest<T> params(String key, float value) {
        return params(key, String.valueOf(value));
    }

    public PostRequest<T> params(String key, double value) {
        return params(key, String.valueOf(value));
    }

    public PostRequest<T> params(String key, boolean value) {
        return params(key, String.valueOf(value));
    }

    public PostRequest<T> params(String key, File file) {
        files.add(new Object[]{key, file});
        return this;
    }

    /** Sends the JSON text as the body in place of the form. */
    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    private RequestBody body() {
        if (json != null) {
            return RequestBody.create(json, MediaType.get("application/json;charset=utf-8"));
        }
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] field : fields) {
                form.add(field[0], field[1]);
            }
            return form.build();
        }
        MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] field : fields) {
            parts.addFormDataPart(field[0], field[1]);
        }
        for (Object[] file : files) {
            File f = (File) file[1];
            parts.addFormDataPart((String) file[0], f.getName(), RequestBody.create(f, MediaType.get("application/octet-stream")));
        }
        return parts.build();
    }

    public void execute(Callback<T> callback) {
        OkGo.enqueue(new Request.Builder().url(url).headers(headers.build()).tag(tag).method(method, body()).build(), callback);
    }
}
