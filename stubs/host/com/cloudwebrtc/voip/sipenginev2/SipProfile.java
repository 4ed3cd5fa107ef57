package com.cloudwebrtc.voip.sipenginev2;

/** Stand-in for com.cloudwebrtc.voip.sipenginev2, the SIP/VoIP engine (a native library, not served): a plain in-memory engine so the intercom code runs; it sends and receives no SIP or media. */
public class SipProfile {
    public String username = "";
    public String auth_name = "";
    public String password = "";
    public String domain = "";
    public String proxy = "";
    public String displayname = "";
    public int register_expire;
    public SipTransportType trans_type = SipTransportType.UDP;
    public boolean webrtc_mode;
    public boolean rtcp_fb;
    public boolean send_register;
    boolean saved;

    public SipProfile(String username) {
        this.username = username;
    }

    public void Save() {
        saved = true;
    }

    @Override
    public String toString() {
        return "SipProfile{" + username + "@" + domain + ", " + trans_type + "}";
    }
}
