/*
 * Stand-in for OkGo's Response (com.lzy.okgo, not served): the converted body, or what failed.
 */
package com.lzy.okgo.model;

public class Response<T> {

    private final T body;
    private final Throwable exception;

    public Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }
}
