/*
 * Data holder for one reported device record: command, device SN, report time, wake state, work
 * state, user, record type and text, result and id. The numeric fields are boxed Integer and Long,
 * so a value that never arrived stays null instead of reading as 0. Each getter and setter only
 * returns or stores its field.
 */
package com.lorreno.demo.gujia.entity;

/**
 *   Content: 设备信息
 */

public class DeviceInfoBean {
    private String cmd;
    private String devicesn;
    //上报时间 日期 和 时间
    private String currentdate;
    //唤醒状态
    private Integer aspect;
    //锁的工作状态
    private Integer workstate;
    //用户
    private String userid;
    //此条信息类型
    private Integer featuretype;
    //关联文本，用于记录上报数据信息
    private String feature;
    /**
     * Boxed like the other numbers, so unboxing a null result into an int throws
     * NullPointerException.
     */
    private Integer result;

    /**
     * id has no default and is not generated here; it stays null until setId is called.
     */
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getDevicesn() {
        return devicesn;
    }

    public void setDevicesn(String devicesn) {
        this.devicesn = devicesn;
    }

    public String getCurrentdate() {
        return currentdate;
    }

    public void setCurrentdate(String currentdate) {
        this.currentdate = currentdate;
    }

    public Integer getAspect() {
        return aspect;
    }

    public void setAspect(Integer aspect) {
        this.aspect = aspect;
    }

    public Integer getWorkstate() {
        return workstate;
    }

    public void setWorkstate(Integer workstate) {
        this.workstate = workstate;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public Integer getFeaturetype() {
        return featuretype;
    }

    public void setFeaturetype(Integer featuretype) {
        this.featuretype = featuretype;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }
}
