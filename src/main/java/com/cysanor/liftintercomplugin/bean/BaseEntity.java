/*
 * Generic reply of the video backend: an int status and a body typed by T, with setters so a JSON
 * parser can fill it.
 */
package com.cysanor.liftintercomplugin.bean;

/** The estate video backend's answer: status 200 carries the body. */
public class BaseEntity<T> {
    private int status;
    private T body;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }
}
