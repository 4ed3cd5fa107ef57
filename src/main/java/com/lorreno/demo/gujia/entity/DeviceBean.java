/*
 * Serializable holder of three boxed integers. Each field is null until its setter is called, so
 * unboxing an unset value throws a NullPointerException.
 */
package com.lorreno.demo.gujia.entity;

import java.io.Serializable;

/** The state a lock last reported: open (0) or locked, online (0) or not, battery percent. */
public class DeviceBean implements Serializable {

    private Integer status;
    private Integer onlined;
    private Integer power;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getOnlined() {
        return onlined;
    }

    public void setOnlined(Integer onlined) {
        this.onlined = onlined;
    }

    public Integer getPower() {
        return power;
    }

    public void setPower(Integer power) {
        this.power = power;
    }
}
