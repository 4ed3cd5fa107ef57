/*
 * Wraps OkHttp behind two small builders, one for GET and one for string-body POST requests, both
 * ending in a RequestCall. All requests share one client and therefore one set of settings.
 */
package com.velrevex.yikangsdk.okhttputils;

import com.velrevex.yikangsdk.okhttputils.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求: OkHttpUtils.get() or postString(), then url(..), build() and execute(callback). The
 * request runs on the calling thread and its answer goes to the callback there.
 */
public final class OkHttpUtils {

    /**
     * One client serves the whole process, so OkHttp reuses its connections and threads across
     * calls.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private OkHttpUtils() {
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    public static class GetBuilder {
        protected String url;

        public GetBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(new Request.Builder().url(url).get().build());
        }
    }

    public static class PostStringBuilder {
        private String url;
        private String content;
        private MediaType mediaType;

        public PostStringBuilder url(String url) {
            this.url = url;
            return this;
        }

        public PostStringBuilder content(String content) {
            this.content = content;
            return this;
        }

        public PostStringBuilder mediaType(MediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(new Request.Builder().url(url).post(RequestBody.create(content, mediaType)).build());
        }
    }

    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        public void execute(StringCallback callback) {
            Call call = CLIENT.newCall(request);
            // The blocking call runs on the caller's thread, so it must run off Android's main
            // thread. Try-with-resources closes the response on every path.
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    // Any non-2xx answer becomes an error; for example, a 404 reaches onError as
                    // an IOException with the message "HTTP 404". The id passed is always 0.
                    callback.onError(call, new IOException("HTTP " + response.code()), 0);
                    return;
                }
                // The whole body is read into one string before the callback, and a read failure
                // here also ends in onError.
                callback.onResponse(response.body().string(), 0);
            } catch (IOException e) {
                callback.onError(call, e, 0);
            }
        }
    }
}
