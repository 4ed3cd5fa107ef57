/*
 * Serializable pair of strings. code is text, so success must be tested by comparing it with the
 * string "0", not as a number.
 */
package com.lorreno.demo.gujia.entity;

import java.io.Serializable;

/** The answer to binding a lock to a family: code "0" when bound, else msg says why. */
public class DeviceBindInfoBean implements Serializable {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
