/*
 * Stand-in for the LeCheng open SDK's Wi-Fi configuration (a device SDK, not served). The real one
 * broadcasts the Wi-Fi name and password for a camera to pick up; there is no camera here, so
 * start and stop only record whether a broadcast is running.
 */
package com.lorreno.opensdk.configwifi;

import com.lorreno.common.configwifi.LCSmartConfig;

public class LCOpenSDK_ConfigWifi {

    private static String broadcasting;

    public static int configWifiStart(String deviceId, String ssid, String password, String security,
                                      LCSmartConfig.ConfigType type, boolean isMulticast, int callbackTime, int fskMode) {
        broadcasting = deviceId;
        return 0;
    }

    public static void configWifiStop() {
        broadcasting = null;
    }

    /** The device whose configuration is being broadcast, or null. */
    public static String broadcasting() {
        return broadcasting;
    }
}
