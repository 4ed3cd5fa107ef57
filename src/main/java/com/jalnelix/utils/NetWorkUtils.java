/*
 * Connectivity checks go through the ConnectivityManager's active network and the Wi-Fi helpers
 * through the application's WifiManager; SSIDs are compared in quoted form against the connection
 * and the saved configurations, and unquoted against scan results.
 */
package com.jalnelix.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.jalnelix.sdk.core.JalnelixSDKManager;

import java.util.List;

/** Network state and the door's Wi-Fi: find, add and remove it, and the gateway (the door) on it. */
public class NetWorkUtils {

    private static WifiManager wifiManager(Context context) {
        // Uses the application context, so the WifiManager isn't tied to an activity.
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No ConnectivityManager or no active network gives null, which isNetWorkEnable reads as
        // offline.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetWorkEnable(NetworkInfo info) {
        return info != null && info.isConnected();
    }

    public static boolean isNetWorkEnable(Context context) {
        return isNetWorkEnable(getNetworkInfo(context));
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        // The type is read only after the connected check, so info is non-null there.
        return isNetWorkEnable(info) && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** True while the phone is on the Wi-Fi of that name. */
    public static boolean isConnectionOwerWifi(Context context, String ssid) {
        WifiManager wifi = wifiManager(context);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        // Compares the quoted form, as getSSID returns it for a named network; an empty or null
        // ssid always gives false.
        return info != null && !TextUtils.isEmpty(ssid) && Utils.convertToQuotedString(ssid).equals(info.getSSID());
    }

    /** The gateway of the current Wi-Fi as a dotted address (the door on its own Wi-Fi). */
    public static String getWayPort(Context context) {
        WifiManager wifi = wifiManager(context);
        DhcpInfo dhcp = wifi == null ? null : wifi.getDhcpInfo();
        int ip = dhcp == null ? 0 : dhcp.gateway;
        // Every shifted value is masked with 0xff, so the sign bits that >> brings in are dropped
        // and a last octet of 128 or more still prints unsigned.
        return (ip & 0xff) + "." + ((ip >> 8) & 0xff) + "." + ((ip >> 16) & 0xff) + "." + ((ip >> 24) & 0xff);
    }

    /** The scanned Wi-Fi of that name, or null. */
    public static ScanResult checkWifiExist(String ssid) {
        // Scan results hold SSIDs without quotes, so the raw name is compared; these are the last
        // scan's results, and no new scan is started.
        List<ScanResult> results = wifiManager(JalnelixSDKManager.getApp()).getScanResults();
        if (results == null) return null;
        for (ScanResult result : results) {
            if (result.SSID != null && result.SSID.equals(ssid)) return result;
        }
        return null;
    }

    /** The saved configuration of that Wi-Fi, or null. */
    public static WifiConfiguration isExsits(String ssid) {
        List<WifiConfiguration> configs = wifiManager(JalnelixSDKManager.getApp()).getConfiguredNetworks();
        if (configs == null) return null;
        for (WifiConfiguration config : configs) {
            // Saved configurations hold quoted SSIDs, hence the conversion.
            if (Utils.convertToQuotedString(ssid).equals(config.SSID)) return config;
        }
        return null;
    }

    /** A WPA configuration for the door's Wi-Fi, or an open one without password. */
    public static WifiConfiguration createWifiInfo(String ssid, String password) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = Utils.convertToQuotedString(ssid);
        if (TextUtils.isEmpty(password)) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            // The quotes mark the key as a WPA passphrase.
            config.preSharedKey = "\"" + password + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        }
        return config;
    }

    /** Forgets the saved door Wi-Fi, so the phone goes back to its own network. */
    public static void removeWifi(String ssid) {
        WifiConfiguration config = isExsits(ssid);
        if (config != null) {
            WifiManager wifi = wifiManager(JalnelixSDKManager.getApp());
            // saveConfiguration makes the removal persist.
            wifi.removeNetwork(config.networkId);
            wifi.saveConfiguration();
        }
    }
}
