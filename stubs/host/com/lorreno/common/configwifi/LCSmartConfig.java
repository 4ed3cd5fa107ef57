/*
 * Stand-in for the LeCheng smart-config SDK's LCSmartConfig (a device SDK, not served): the kinds
 * of Wi-Fi configuration broadcast that a caller can ask for.
 */
package com.lorreno.common.configwifi;

public class LCSmartConfig {

    public enum ConfigType {
        LCConfigWifi_Type_ALL
    }
}
