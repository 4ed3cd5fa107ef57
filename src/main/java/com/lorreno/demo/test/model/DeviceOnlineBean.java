/*
 * The flag is a string: compare it with "1", not as a number.
 */
package com.lorreno.demo.test.model;

/** Answer of deviceOnline: onLine is "1" when the device is online. */
public class DeviceOnlineBean {
    private String onLine;

    public String getOnLine() {
        return onLine;
    }
}
