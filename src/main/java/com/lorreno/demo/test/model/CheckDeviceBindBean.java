/*
 * Both flags are strings, so callers compare them with "true" rather than test a boolean.
 */
package com.lorreno.demo.test.model;

/** Answer of checkDeviceBindOrNot: whether the device is bound, and whether to this user ("true"/"false"). */
public class CheckDeviceBindBean {
    private String isBind;
    private String isMine;

    public String getIsBind() {
        return isBind;
    }

    public String getIsMine() {
        return isMine;
    }
}
