/*
 * Callbacks a web page on the parking screen invokes from JavaScript, one per Bluetooth or
 * navigation event; each takes no arguments and returns nothing.
 */
package com.galdarix.sunflower.ZhiHuiTingChe;

public interface MyJSInterface {

    /**
     * 连续定位失败时查询蓝牙开关是否开启
     */
    void isBlueToothOn();

    /**
     *提示开启蓝牙点击设置按钮时触发
     */
    void setupBlueTooth();

    /**
     * 开启导航触发
     */
    void startNavigate();

    /**
     * 结束导航触发
     */
    void endNavigate();
}
