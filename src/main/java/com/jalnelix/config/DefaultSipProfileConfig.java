/*
 * Default SIP account profile: registrar domain with port, no proxy, WebRTC mode and RTCP feedback
 * off, UDP transport, no password, and registration with keepalive enabled.
 */
package com.jalnelix.config;

import com.cloudwebrtc.voip.sipenginev2.SipTransportType;

public class DefaultSipProfileConfig {

    public static final String domain = "203.0.113.20:5060";

    public static final String proxy = "";

    public static final boolean webrtc_mode = false;

    public static final boolean rtcp_fb = false;

    public static final SipTransportType trans_type = SipTransportType.UDP;

    /**
     * The registration expiry is held as a String, not an int.
     */
    public static final String register_expire = "1800";

    public static final String password = "";

    public static final boolean send_register = true;

    public static final boolean keepalive = true;

}
