/*
 * data is a plain Object with no type given here; code is a string, so it is compared with "0",
 * not as a number.
 */
package com.lorreno.demo.test.model;

/** The body of every answer of the device server: code ("0" is success), msg and data. */
public class CommonBean {
    private String code;
    private String msg;
    private Object data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
