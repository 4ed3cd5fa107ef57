/*
 * Has getters but no setters, so its fields can only be filled reflectively, for example by a JSON
 * mapper; T is the type of data.
 */
package com.lorreno.demo.gujia.base;

/** The lock service's answer: code 0 with the data, or msg. */
public class Base3DLockResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
