/*
 * Stand-in for OkGo's callback (com.lzy.okgo, not served): turns the HTTP answer into T and
 * receives the result on the main thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public interface Callback<T> {

    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}
