package com.garvira.wifi;

public class WifiAccessPoint {
    private String ssid;
    public String bssid;
    public String securityLevel;
    public int rssi;

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public void setSecurityLevel(String securityLevel) {
        this.securityLevel = securityLevel;
    }
}
