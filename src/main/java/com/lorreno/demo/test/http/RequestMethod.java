package com.lorreno.demo.test.http;

/**
 * http接口相关
 */
public class RequestMethod {

    // 检测设备绑定状态
    public static final String CHECK_DEVICE_BIND_OR_NOT = "checkDeviceBindOrNot";
    // 绑定设备
    public static final String BIND_DEVICE = "bindDevice";
    // 解绑设备
    public static final String UNBIND_DEVICE = "unBindDevice";
    //  解绑设备信息接口
    public static final String UNBIND_DEVICE_INFO = "unBindDeviceInfo";
    // 查询设备在线状态
    public static final String DEVICE_ONLINE = "deviceOnline";
    // 获取通道信息
    public static final String BIND_DEVICE_CHANNEL_INFO = "bindDeviceChannelInfo";

}
