/*
 * The abilities are held as one string, with no parsing here.
 */
package com.lorreno.demo.test.model;

/** Answer of unBindDeviceInfo: the binding abilities of the device (Auth, RegCode...). */
public class UnBindDeviceInfoBean {
    private String ability;

    public String getAbility() {
        return ability;
    }
}
