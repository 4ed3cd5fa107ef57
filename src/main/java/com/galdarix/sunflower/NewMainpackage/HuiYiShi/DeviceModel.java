/*
 * Holds a device id and name as strings with plain accessors and no checks, so either may be null
 * until set.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi;

/**
 * A device a meeting room offers (wy_council/getCouncilDevice).
 */
public class DeviceModel {

    private String device_id;
    private String device_name;

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }
}
