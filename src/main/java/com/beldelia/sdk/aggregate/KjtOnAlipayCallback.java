/*
 * Two outcomes of an Alipay request: an error with a code and its text, or a success that carries
 * no data.
 */
package com.beldelia.sdk.aggregate;

/**
 * Answer of a request to open Alipay: onSuccess once Alipay was opened, onError with a code
 * ("SDK_100", "SDK_101") and a message otherwise.
 */
public interface KjtOnAlipayCallback {

    void onError(String errorCode, String errorMessage);

    void onSuccess();
}
