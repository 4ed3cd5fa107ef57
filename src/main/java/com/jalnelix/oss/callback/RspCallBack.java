/*
 * Abstract receiver for OSS request outcomes: failure with a ResultInfo, error with message and
 * status, and success. onComplete is an optional hook and does nothing by default.
 */
package com.jalnelix.oss.callback;

import com.jalnelix.sdk.model.ResultInfo;

public abstract class RspCallBack {
    public abstract void onFailure(ResultInfo resultInfo);

    public abstract void onError(String msg, int status);

    public abstract void onSucc(ResultInfo resultInfo);

    public void onComplete(int status) {

    }
}
