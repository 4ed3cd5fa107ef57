/*
 * Static helpers over Android's WifiManager and ConnectivityManager that read scan results and
 * saved network configurations, turn scans into WifiAccessPoint objects, find a saved
 * configuration by SSID, security level or network id, and fill a WifiConfiguration with key
 * settings. Security is carried as a plain int shared by several methods: 0 for no key, 1 for WEP,
 * 2 for WPA_PSK and 3 for EAP/802.1X. System SSIDs may be wrapped in double quotes, so
 * ssidToString strips them before any name comparison and stringToSSID adds them when writing.
 * Each lookup fetches a fresh configuration list from the system and returns the first match in
 * list order.
 */
package com.garvira.wifi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * WIFI相关工具类
 *
 */
@SuppressLint("MissingPermission")
public class WifiUtils {
    /**
     * Returns null both when the manager is null and when getScanResults throws, so callers cannot
     * tell these cases apart; otherwise it returns the system list, which may be empty.
     */
    public static List<ScanResult> getScanResultList(WifiManager wifiManager) {
        if (wifiManager == null) {
            return null;
        }
        try {
            return wifiManager.getScanResults();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 扫描热点
     *
     * @param wifiManager
     * @return
     */
    public static List<ScanResult> getScanResults(WifiManager wifiManager) {
        if (wifiManager == null) {
            return null;
        }
        // Starts as null so that an exception swallowed below yields null rather than a partial
        // result.
        List<ScanResult> results = null;
        try {
            results = wifiManager.getScanResults();
        } catch (Exception e) {
        }

        return results;
    }

    /**
     * Callers treat a null result, whether from a missing manager or a thrown exception, the same
     * as having no saved networks.
     */
    private static List<WifiConfiguration> getWifiConfiguration(WifiManager wifiManager) {
        if (wifiManager == null) {
            return null;
        }
        List<WifiConfiguration> results = null;
        try {
            results = wifiManager.getConfiguredNetworks();
        } catch (Exception e) {
        }

        return results;
    }

    /**
     * 将扫描结果转为自定义WifiAccessPoint
     *
     * @param context
     * @return
     */
    public static ArrayList<WifiAccessPoint> asAccessPoint(Context context) {
        // The context must be non-null; if the service lookup gives null, getScanResults returns
        // null and an empty list comes back.
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> results = getScanResults(wifiManager);

        ArrayList<WifiAccessPoint> list = new ArrayList<WifiAccessPoint>();

        if (results != null) {
            for (ScanResult result : results) {
                // Entries with a null, empty, "<unknown ssid>" or "0x" SSID are dropped; one point
                // is made per remaining scan entry, so an SSID seen on several BSSIDs appears
                // several times.
                if (isSSIDValid(result.SSID)) {
                    WifiAccessPoint point = new WifiAccessPoint();
                    point.setSsid(result.SSID);
                    point.setBssid(result.BSSID);
                    point.rssi = result.level;
                    // Passes the raw capabilities string; WifiAccessPoint is what turns it into a
                    // level.
                    point.setSecurityLevel(result.capabilities);
                    list.add(point);
                }
            }
        }

        return list;

    }

    /**
     * 获取WIFI配置
     *
     * @param context
     * @param point
     * @return
     */
    public static WifiConfiguration findConfiguration(Context context,
                                                      WifiAccessPoint point) {
        // Matches by SSID only and ignores the point's security level; point must be non-null.
        WifiConfiguration config = findConfigurationBySSID(context, point.ssid);
        return config;
    }

    /**
     * 获取WIFI配置
     *
     * @param context
     * @param ssid
     * @return
     */
    public static WifiConfiguration findConfigurationBySSID(Context context,
                                                            String ssid) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        List<WifiConfiguration> configs = getWifiConfiguration(wifiManager);
        if (configs != null) {
            for (WifiConfiguration config : configs) {
                // ssid must be non-null or equals throws; saved SSIDs are unquoted first, so a
                // saved "\"Home\"" matches "Home".
                if (ssid.equals(WifiUtils.ssidToString(config.SSID))) {
                    return config;
                }
            }
        }

        return null;
    }

    /**
     * 获取WIFI配置
     *
     * @param context
     * @param ssid
     * @return
     */
    public static WifiConfiguration findConfigurationBySSIDAndSecurityLevel(
            Context context, String ssid, int securityLevel) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        List<WifiConfiguration> configs = getWifiConfiguration(wifiManager);
        if (configs != null) {
            for (WifiConfiguration config : configs) {
                if (ssid.equals(WifiUtils.ssidToString(config.SSID))) {
                    // Both SSID and derived level must agree; for example a saved "\"Home\"" with
                    // the WPA_PSK bit gives 2, so a query for ("Home", 1) skips it and the loop
                    // keeps searching.
                    int sl = judeSecurityLevel(config);
                    if (securityLevel == sl) {
                        return config;
                    }
                }
            }
        }

        return null;
    }

    /**
     * 查询配置
     *
     * @param context
     * @param point
     * @return 是否存在配置, true = 存在, false = 不存在
     */
    public static boolean findConfigurationBySecurityLevel(Context context,
                                                           WifiAccessPoint point) {
        // Same test as findConfigurationBySSIDAndSecurityLevel, but reports only whether a match
        // exists.
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        List<WifiConfiguration> configs = getWifiConfiguration(wifiManager);
        if (configs != null) {
            for (WifiConfiguration config : configs) {
                if (point.ssid.equals(WifiUtils.ssidToString(config.SSID))) {
                    int sl = judeSecurityLevel(config);
                    if (point.securityLevel == sl) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * 获取WIFI配置
     *
     * @param context
     * @param networkId
     * @return
     */
    public static WifiConfiguration findConfigurationById(Context context,
                                                          int networkId) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        List<WifiConfiguration> configs = getWifiConfiguration(wifiManager);
        if (configs != null) {
            for (WifiConfiguration config : configs) {
                // networkId is the system-assigned id, so no SSID handling is needed here.
                if (networkId == config.networkId) {
                    return config;
                }
            }
        }

        return null;
    }

    /**
     * Reuses the saved configuration with the same SSID and level if there is one; otherwise it
     * builds a new one whose priority is one above the highest seen. Key settings are then added
     * in either case, and preSharedKey must be non-null for levels 1 and 2.
     */
    public static WifiConfiguration createConfiguration(Context context,
                                                        WifiAccessPoint point, String preSharedKey) {
        WifiConfiguration config = null;
        int priority = 0;

        String ssid = point.ssid;
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        List<WifiConfiguration> configs = getWifiConfiguration(wifiManager);
        if (configs != null) {
            for (WifiConfiguration item : configs) {
                // Tracks the highest priority while scanning; for saved priorities 3, 7 and 5 with
                // no match, the new config gets 8, and with no saved configs it gets 1.
                if (item.priority > priority) {
                    priority = item.priority;
                }
                if (ssid.equals(WifiUtils.ssidToString(item.SSID))) {
                    if (point.securityLevel == judeSecurityLevel(item)) {
                        config = item;
                        break;
                    }
                }
            }
        }

        if (config == null) {
            config = new WifiConfiguration();
            config.SSID = stringToSSID(point.ssid);
            config.priority = priority + 1;
            // The BSSID is pinned only when the SSID has non-ASCII characters, detected by
            // character count differing from byte count; for example "家" has length 1 but 3 UTF-8
            // bytes.
            if (point.ssid != null
                    && point.ssid.length() != point.ssid.getBytes().length) {
                config.BSSID = point.bssid;
            }
        }

        // A reused config keeps its existing bits and gains these; a level outside 0 to 3 leaves
        // the config's key settings untouched.
        switch (point.securityLevel) {
            case 0:
                // 密码算法不需要密码(No password is needed for encryption.)
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
            case 1:
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                config.allowedAuthAlgorithms
                        .set(WifiConfiguration.AuthAlgorithm.OPEN);
                config.allowedAuthAlgorithms
                        .set(WifiConfiguration.AuthAlgorithm.SHARED);
                if (preSharedKey.length() != 0) {
                    // A WEP key of exactly 10, 26 or 58 hex digits is stored raw as hex; anything
                    // else is quoted as an ASCII key, so "abc12" becomes "\"abc12\"". An empty key
                    // leaves wepKeys[0] unset.
                    int length = preSharedKey.length();
                    // WEP-40, WEP-104, and 256-bit WEP (WEP-232?)
                    if ((length == 10 || length == 26 || length == 58)
                            && preSharedKey.matches("[0-9A-Fa-f]*")) {
                        config.wepKeys[0] = preSharedKey;
                    } else {
                        config.wepKeys[0] = '"' + preSharedKey + '"';
                    }
                }
                break;
            case 2:
                // PSK
                config.allowedKeyManagement
                        .set(WifiConfiguration.KeyMgmt.WPA_PSK);
                if (preSharedKey.length() != 0) {
                    // Exactly 64 hex digits is stored raw as a hex PSK; any other text is quoted
                    // as a passphrase, so "password1" becomes "\"password1\"".
                    if (preSharedKey.matches("[0-9A-Fa-f]{64}")) {
                        config.preSharedKey = preSharedKey;
                    } else {
                        config.preSharedKey = '"' + preSharedKey + '"';
                    }
                }
                break;
            // No credential is written for EAP; only the key-management bits are set.
            case 3:
                // EAP
                config.allowedKeyManagement
                        .set(WifiConfiguration.KeyMgmt.WPA_EAP);
                config.allowedKeyManagement
                        .set(WifiConfiguration.KeyMgmt.IEEE8021X);
                break;
        }
        return config;
    }

    /**
     * 按配置的安全类型设置密钥管理及密码
     *
     * @return 已设置密码返回true，无需密码（开放网络）也返回true
     */
    public final static boolean setAllowedKey(WifiConfiguration wc,
                                              String passwd) {

        // The level comes from wc's own current bits, so a fresh configuration with no bits and a
        // null wepKeys[0] counts as 0 and returns true without reading passwd. Levels 1 and 2
        // return true only when a non-empty password was written, and level 3 always returns
        // false.
        int wifisectype = judeSecurityLevel(wc);

        String preSharedKey = passwd;
        switch (wifisectype) {
            case 0:
                wc.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                return true;
            case 1:
                wc.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                wc.allowedAuthAlgorithms
                        .set(WifiConfiguration.AuthAlgorithm.OPEN);
                wc.allowedAuthAlgorithms
                        .set(WifiConfiguration.AuthAlgorithm.SHARED);
                if (preSharedKey.length() != 0) {
                    int length = preSharedKey.length();
                    // WEP-40, WEP-104, and 256-bit WEP (WEP-232?)
                    if ((length == 10 || length == 26 || length == 58)
                            && preSharedKey.matches("[0-9A-Fa-f]*")) {
                        wc.wepKeys[0] = preSharedKey;
                    } else {
                        wc.wepKeys[0] = '"' + preSharedKey + '"';
                    }
                    return true;
                }
                break;
            case 2:
                wc.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                if (preSharedKey.length() != 0) {
                    if (preSharedKey.matches("[0-9A-Fa-f]{64}")) {
                        wc.preSharedKey = preSharedKey;
                    } else {
                        wc.preSharedKey = '"' + preSharedKey + '"';
                    }
                    return true;
                }
                break;
            case 3:
                wc.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_EAP);
                wc.allowedKeyManagement
                        .set(WifiConfiguration.KeyMgmt.IEEE8021X);

                return false;
        }

        return false;
    }

    /**
     * 将SSID字符串去表示
     *
     * @param ssid
     * @return
     */
    public static String ssidToString(String ssid) {
        // Null and empty input come back unchanged.
        if (TextUtils.isEmpty(ssid)) {
            return ssid;
        }

        int len = ssid.length();
        // The len > 1 check keeps a lone "\"" from being read as both opening and closing quote;
        // "\"Home\"" becomes "Home" while "Home" is returned as is.
        if (len > 1 && ssid.charAt(0) == '"' && ssid.charAt(len - 1) == '"') {
            return ssid.substring(1, len - 1);
        }

        return ssid;
    }

    /**
     * 将字符串转为SSID
     *
     * @param ssid
     * @return
     */
    public static String stringToSSID(String ssid) {
        // Plain concatenation, so null becomes the text "\"null\"".
        return "\"" + ssid + "\"";
    }

    /**
     * PSK is checked before EAP/802.1X, so a config with both bits counts as 2; WEP is chosen only
     * when neither bit is set and wepKeys[0] is non-null, and otherwise the result stays 0.
     */
    public static int judeSecurityLevel(WifiConfiguration wifiConfiguration) {
        int securityLevel = 0;

        if (wifiConfiguration.allowedKeyManagement
                .get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
            securityLevel = 2;
        } else {
            if (wifiConfiguration.allowedKeyManagement
                    .get(WifiConfiguration.KeyMgmt.WPA_EAP)
                    || wifiConfiguration.allowedKeyManagement
                    .get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
                securityLevel = 3;
            } else {
                if (wifiConfiguration.wepKeys[0] != null)
                    securityLevel = 1;
            }
        }
        return securityLevel;
    }

    /**
     * Tests substrings in the order WEP, PSK, EAP, so the first match wins; for example
     * "[WPA2-PSK-CCMP][ESS]" gives 2 and a string with none of them gives 0.
     */
    public static int getWifiSecurityType(ScanResult scanResult) {
        if (scanResult.capabilities.contains("WEP"))
            return 1;
        if (scanResult.capabilities.contains("PSK"))
            return 2;
        if (scanResult.capabilities.contains("EAP"))
            return 3;
        return 0;
    }

    /**
     * 判断SSID是否相同
     *
     * @param s1
     * @param s2
     * @return s1或s2无效，则返回false；s1和s2相等，则返回true；带双引号的情况下去掉双引号再进行比较，相等则返回true
     */
    public static boolean isSameSSID(String s1, String s2) {
        // Any invalid name, including "<unknown ssid>", makes the result false even if both names
        // are equal.
        if (!isSSIDValid(s1) || !isSSIDValid(s2)) {
            return false;
        }

        if (s1.equals(s2)) {
            return true;
        }
        // Compares with quotes stripped, so "\"Home\"" and "Home" count as the same.
        return ssidToString(s1).equals(ssidToString(s2));
    }

    /*
* 判断SSID是否有效
*/
    public static boolean isSSIDValid(String ssid) {
        // "<unknown ssid>" and "0x" are placeholder values that the system can report in place of
        // a real name, so they are rejected.
        return ssid != null && ssid.length() != 0
                && !ssid.equals("<unknown ssid>") && !ssid.equals("0x");
    }

    /*
 *  获取已连接的wifi热点配置信息
   */
    public static WifiConfiguration findWifiConfiguration(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // The manager is used without a null check here, so a context without the Wi-Fi service
        // would throw.
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // 有关联的wifi  保存已有的wifi热点信息wifiConfiguration
        if (wifiInfo != null && wifiInfo.getSSID() != null) {
            if (wifiInfo != null && wifiInfo.getSSID() != null) {
                // The connected SSID is unquoted before comparing, and the first saved config with
                // that name is returned, whatever its security level.
                String ssid = WifiUtils.ssidToString(wifiInfo.getSSID());
                List<WifiConfiguration> configs = getWifiConfiguration(wifiManager);
                if (configs != null) {
                    for (WifiConfiguration config : configs) {
                        if (ssid.equals(WifiUtils.ssidToString(config.SSID))) {//连接wifi名称
                            return config;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the connected or connecting Wi-Fi name, or null when Wi-Fi is not active or no valid
     * name can be found.
     */
    public static String getConnectWifiName(Context context) {
        String ssid = null;
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            // NetworkInfo's extra info usually holds the quoted SSID, so it is unquoted before the
            // validity check.
            ssid = WifiUtils.ssidToString(networkInfo.getExtraInfo());
            if (!WifiUtils.isSSIDValid(ssid)) {
                WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo != null) {
                    // In this fallback the value from WifiInfo is kept as returned, without
                    // stripping quotes.
                    ssid = wifiInfo.getSSID();
                } else {
                    ssid = null;
                }
            }
        }

        // Also catches the fallback giving "<unknown ssid>", so callers see null rather than that
        // placeholder.
        if (!WifiUtils.isSSIDValid(ssid)) {
            return null;
        }
        return ssid;
    }
}
