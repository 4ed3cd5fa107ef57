/*
 * Implemented by WebAPI itself, which forwards each callback to the listener passed to doHttpGet
 * or doHttpPost.
 */
package com.hz.lib.webapi;

/**
 * Callbacks of one WebAPI call, all on the main thread: onStart, then onSuccess or onFail, then
 * onFinish.
 */
public interface WebAPIListener {

    void onStart();

    void onSuccess(String result);

    void onFail(int errCode, String errMessage);

    void onFinish();
}
