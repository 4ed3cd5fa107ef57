/*
 * Wraps any backend reply as a string code, a message and typed data.
 */
package com.jalnelix.sdk.model;

/** The intercom backend's answer: code "200" is success. */
public class DDHttpResponse<T> {
    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * The code is compared as a string, so a null, "0200" or 200.0 code counts as failure, and
     * calling equals on the literal avoids an exception when code is null.
     */
    public boolean isSuccess() {
        return "200".equals(code);
    }
}
