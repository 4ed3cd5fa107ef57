/*
 * Generic reply wrapper holding a status, the text of a failure and a body typed by T. The setters
 * and the default constructor let a JSON parser fill it, and status stays 0 when the member is
 * absent.
 */
package com.cysanor.base.entity;

/**
 * The estate service's answer as JsonCallback reads it: the status (200 or 201 on success), the
 * body, or the detail of what failed. Setters let fastjson fill it.
 */
public class BaseEntity<T> {

    private int status;
    private String detail;
    private T body;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }
}
