/*
 * Generic envelope with getters only, so its fields can only be filled reflectively; T is the type
 * of body.
 */
package com.lorreno.demo.gujia.base;

/** The estate service's answer: title "success" with the body, or the detail of what failed. */
public class BaseResponse<T> {

    private String title;
    private String detail;
    private T body;
    private int status;

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public T getBody() {
        return body;
    }

    public int getStatus() {
        return status;
    }
}
