/*
 * Stand-in for OkGo's AbsCallback (com.lzy.okgo, not served): a callback whose subclass converts
 * the answer; a failure needs no handling.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> implements Callback<T> {

    /**
     * Empty in this stub; OkGo's AbsCallback logs the failure's exception here.
     */
    @Override
    public void onError(Response<T> response) {
    }
}
