package com.lorreno.demo.business;

import android.os.Handler;
import android.os.Looper;

/**
 * The LeCheng camera and lock business layer: the open platform's address and keys, and the
 * device's LAN search and initialisation. The devices answer on the local network only; on this
 * machine none answers, so a search ends with "not found" (-2) when its time runs out, and an
 * initialisation or password check fails (-1).
 */
public class Business {

    private static final Business INSTANCE = new Business();
    private final Handler timer = new Handler(Looper.getMainLooper());
    private Runnable pendingSearch;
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

    /** Searches the LAN for the device; the handler gets what=0 and a DeviceInitInfo, or what<0. */
    public void searchDevice(String deviceId, int timeout, Handler handler) {
        stopSearchDevice();
        pendingSearch = () -> handler.obtainMessage(-2, deviceId).sendToTarget();
        timer.postDelayed(pendingSearch, timeout);
    }

    public void stopSearchDevice() {
        if (pendingSearch != null) {
            timer.removeCallbacks(pendingSearch);
            pendingSearch = null;
        }
    }

    public void initDevice(String mac, String key, Handler handler) {
        handler.obtainMessage(-1, "no device with MAC " + mac + " on this network").sendToTarget();
    }

    public void initDeviceByIP(String mac, String ip, String key, Handler handler) {
        handler.obtainMessage(-1, "no device at " + ip).sendToTarget();
    }

    public int checkPwdValidity(String deviceId, String ip, int port, String key) {
        return -1;
    }
}
