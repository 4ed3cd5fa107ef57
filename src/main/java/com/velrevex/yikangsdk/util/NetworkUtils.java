/*
 * Reads the name of the current Wi-Fi network from a WifiManager.
 */
package com.velrevex.yikangsdk.util;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * 网络工具
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * The SSID of the Wi-Fi the device is connected to, without the quotes Android adds, or an
     * empty string when there is none.
     */
    public static String getCurrentWifiSSID(WifiManager wifiManager) {
        if (wifiManager == null) {
            return "";
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        // Android reports "<unknown ssid>" when no network is connected or the app may not read
        // the name, and that case also becomes an empty string.
        if (info == null || info.getSSID() == null || "<unknown ssid>".equals(info.getSSID())) {
            return "";
        }
        String ssid = info.getSSID();
        // The length test leaves a lone quote untouched, while a quoted "Home" becomes Home.
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
