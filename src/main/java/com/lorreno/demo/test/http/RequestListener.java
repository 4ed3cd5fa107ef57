/*
 * Callback pair: parsed payload on success, possibly-null message on failure.
 */
package com.lorreno.demo.test.http;

/**
 * 请求结果回调
 */
public interface RequestListener<T> {
    void getData(T data);

    void onFailed(String error);
}
