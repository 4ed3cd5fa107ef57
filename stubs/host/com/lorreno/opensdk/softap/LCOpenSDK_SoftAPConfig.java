/*
 * Stand-in for the LeCheng open SDK's soft-AP configuration (a device SDK, not served). The real
 * one joins the lock's own hotspot, hands it the Wi-Fi name, password and key, and reports
 * Integer.MAX_VALUE on the handler once the phone is back on its Wi-Fi. There is no lock here:
 * it reports that step at once, so the caller goes on to check with the server whether the
 * device came online.
 */
package com.lorreno.opensdk.softap;

import android.os.Handler;

public class LCOpenSDK_SoftAPConfig {

    public static void startSoftAPConfig(String ssid, String password, String deviceId, String deviceKey,
                                         Handler handler, int timeout) {
        handler.obtainMessage(Integer.MAX_VALUE, deviceId).sendToTarget();
    }
}
