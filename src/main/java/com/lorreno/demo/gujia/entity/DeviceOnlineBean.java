/*
 * Data holder for a lock's online-status record: id, online flag, device SN and last report time.
 * It implements Serializable, and all its fields are Serializable types. onlined is a boxed
 * Integer, so it stays null until set rather than reading as 0.
 */
package com.lorreno.demo.gujia.entity;

import java.io.Serializable;

/**
 *   Content: 锁端在线与否信息
 */

public class DeviceOnlineBean implements Serializable {
    //主键ID
   private Long id;
    //是否在线
    private Integer onlined;
    //设备SN
    private String devicesn;
    //最近上报时间
    private String currentdate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getOnlined() {
        return onlined;
    }

    public void setOnlined(Integer onlined) {
        this.onlined = onlined;
    }

    public void setDevicesn(String devicesn) {
        this.devicesn = devicesn;
    }
    public String getDevicesn() {
        return devicesn;
    }

    public void setCurrentdate(String currentdate) {
        this.currentdate = currentdate;
    }
    public String getCurrentdate() {
        return currentdate;
    }

}
