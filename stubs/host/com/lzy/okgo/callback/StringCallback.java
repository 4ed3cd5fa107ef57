/*
 * Stand-in for OkGo's StringCallback (com.lzy.okgo, not served): the answer's body as text.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class StringCallback implements Callback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        return response.body() == null ? null : response.body().string();
    }

    /**
     * Empty in this stub; OkGo's StringCallback logs the failure's exception here.
     */
    @Override
    public void onError(Response<String> response) {
    }
}
