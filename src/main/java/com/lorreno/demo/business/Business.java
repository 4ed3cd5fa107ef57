/*
 * A singleton that stores the platform credentials given to init and wraps the device SDK's
 * search, initialisation and password check, passing search and init results to the caller's
 * Handler as Messages.
 */
package com.lorreno.demo.business;

import android.os.Handler;

import com.lorreno.opensdk.media.DeviceInitInfo;
import com.lorreno.opensdk.media.LCOpenSDK_DeviceInit;

/**
 * The LeCheng camera and lock business layer: the open platform's address and keys, and the
 * device's LAN search and initialisation through the SDK (LCOpenSDK_DeviceInit).
 */
public class Business {

    private static final Business INSTANCE = new Business();
    private String appId;
    private String appSecret;
    private String host;

    public static Business getInstance() {
        return INSTANCE;
    }

    public void init(String appId, String appSecret, String host) {
        this.appId = appId;
        this.appSecret = appSecret;
        this.host = host;
    }

    /** Searches the LAN for the device; the handler gets what = the device's init status and its DeviceInitInfo. */
    public void searchDevice(String deviceId, int timeout, Handler handler) {
        DeviceInitInfo info = LCOpenSDK_DeviceInit.searchDeviceInitInfo(deviceId, timeout);
        // The Message's what is the status and its obj the whole DeviceInitInfo; it is delivered
        // on the handler's thread.
        handler.obtainMessage(info.mStatus, info).sendToTarget();
    }

    /** The search answers at once, so none is left running to stop. */
    public void stopSearchDevice() {
    }

    public void initDevice(String mac, String key, Handler handler) {
        // Initialises by MAC alone, with no IP.
        initDeviceByIP(mac, null, key, handler);
    }

    /** The handler gets what=0 when the device took the key, what<0 otherwise. */
    public void initDeviceByIP(String mac, String ip, String key, Handler handler) {
        int ret = LCOpenSDK_DeviceInit.initDevice(mac, ip, key);
        handler.obtainMessage(ret, ret == 0 ? "init success" : "init failed at " + (ip != null ? ip : mac)).sendToTarget();
    }

    public int checkPwdValidity(String deviceId, String ip, int port, String key) {
        // Returns the SDK's result unchanged.
        return LCOpenSDK_DeviceInit.checkPwdValidity(deviceId, ip, port, key);
    }
}
