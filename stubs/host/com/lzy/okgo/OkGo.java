/*
 * Stand-in for OkGo (com.lzy.okgo, not served): the request builders the modules call, sending
 * the request for real through OkHttp.
 */
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkGo {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final OkGo INSTANCE = new OkGo();

    public static OkHttpClient getClient() {
        return CLIENT;
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> PutRequest<T> put(String url) {
        return new PutRequest<>(url);
    }

    public static <T> DeleteRequest<T> delete(String url) {
        return new DeleteRequest<>(url);
    }

    /** Cancels every request in flight or waiting. */
    public void cancelAll() {
        CLIENT.dispatcher().cancelAll();
    }

    /** Cancels the requests tagged with tag. */
    public void cancelTag(Object tag) {
        for (Call call : CLIENT.dispatcher().queuedCalls()) {
            if (tag != null && tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : CLIENT.dispatcher().runningCalls()) {
            if (tag != null && tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /** Sends the request; the converted answer or what failed reaches the callback on the main thread. */
    public static <T> void enqueue(Request request, Callback<T> callback) {
        // No onStart or onFinish is called around the answer here, unlike OkGo, whose callbacks
        // get both.
        Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(new Response<>(null, e)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                try (okhttp3.Response r = response) {
                    Response<T> answer;
                    try {
                        answer = new Response<>(callback.convertResponse(r), null);
                    } catch (Throwable t) {
                        answer = new Response<>(null, t);
                    }
                    Response<T> result = answer;
                    boolean ok = r.isSuccessful() && result.getException() == null;
                    main.post(() -> {
                        if (ok) {
                            callback.onSuccess(result);
                        } else {
                            callback.onError(result);
                        }
                    });
                }
            }
        });
    }
}
