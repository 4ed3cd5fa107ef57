/*
 * Plain holder for one scan result with public fields and setters; setSecurityLevel derives the
 * level from the capabilities text.
 */
package com.garvira.wifi;

/** One scanned Wi-Fi: name, address, signal and security level (0 open, 1 WEP, 2 PSK, 3 EAP). */
public class WifiAccessPoint {
    public String ssid;
    public String bssid;
    public int securityLevel;
    public int rssi;

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    /** The level read from the scan's capabilities text, as WifiUtils.getWifiSecurityType orders it. */
    public void setSecurityLevel(String capabilities) {
        String text = capabilities == null ? "" : capabilities;
        // Checked in the order WEP, PSK, EAP, and the first match wins, e.g.
        // "[WPA2-PSK-CCMP][ESS]" gives 2; null, or text with none of them, gives 0.
        if (text.contains("WEP")) {
            securityLevel = 1;
        } else if (text.contains("PSK")) {
            securityLevel = 2;
        } else if (text.contains("EAP")) {
            securityLevel = 3;
        } else {
            securityLevel = 0;
        }
    }
}
