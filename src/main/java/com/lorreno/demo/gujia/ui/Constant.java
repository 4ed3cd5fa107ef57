/*
 * Holds the string constants the lock screens share: the backend base URL, request paths, request
 * parameter and header names, and the keys under which Prefs stores the Wi-Fi name and password,
 * device serial, access token and binding values that one screen writes and a later screen reads.
 */
package com.lorreno.demo.gujia.ui;

public class Constant {
    // the system property gujia.lock.host points it at another host, e.g. the backend stand-in
    public static final String HOST_URL = System.getProperty("gujia.lock.host", "http://203.0.113.10:8004");
    // 获取token
    public static final String GET_TOKEN_PATH = "/gateway/oauth/token";
    // 上报的设备信息
    public static final String LOCK_REPORT_DEVICE_INFO_PATH = "/app/lock/lockReportDeviceInfos";
    // 获取锁的信息
    public static final String LOCK_ON_LINE_OUT_PATH = "/app/lock/lockOnLineOutLineInfos";
    // 查看锁的设备信息
    public static final String LOCK_OPEN_AND_CLOSE_PATH = "/app/lock/lockOpenAndCloseInfos";
    // 开门
    public static final String LOCK_URL_PATH = "/app/lock/remoteUnclock";
    // 请求参数
    public static final String CLIENT_ID = "client_id";

    // 请求参数familyId
    public static final String FAMILY_ID = "familyId";
    // 请求参数deviceSn
    public static final String DEVICE_SN = "device_sn";
    // 请求参数productSn
    public static final String PRODUCT_SN = "productSn";

    // Header参数
    public static final String HAI_ER_TOKEN = "X-HainaCloud-Token";
    // access_token
    public static final String ACCESS_TOKEN = "access_token";
    /**
     * WIFI_NAME and WIFI_PWD are Prefs keys whose values DeviceNetConfigActivity joins into the
     * n=...&p=... message it sends over UDP.
     */
    public static final String WIFI_NAME = "wifi_name";
    public static final String WIFI_PWD = "wifi_pwd";
    /**
     * Prefs key that DeviceNetConfigActivity reads along with PRODUCT_SN, FAMILY_ID and DEVICE_SN
     * when it binds the device.
     */
    public static final String PR_CODE = "prcode";

}
