/*
 * Static helper that reads the connected SSID from a WifiManager; a null manager also gives "".
 */
package com.lorreno.demo.test.util;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/** Wi-Fi state of the phone. */
public class NetworkUtils {

    /** The SSID of the connected Wi-Fi without its quotes, or "" when there is none. */
    public static String getCurrentWifiSSID(WifiManager wifiManager) {
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        // The system's placeholder for an unknown SSID maps to "" as well.
        if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        // Strips one pair of surrounding quotes, so "\"Home\"" becomes Home; the length check
        // stops a lone quote from counting as both ends.
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
