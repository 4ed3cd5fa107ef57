/*
 * Plain public fields with no logic; SipRegisterReceiver fills them from the stored SIP info and
 * defaults and passes them to registerSipAccount.
 */
package com.jalnelix.sdk.vo;

import com.cloudwebrtc.voip.sipenginev2.SipTransportType;

/** The SIP account to register: number and password, server, transport and lifetime. */
public class SipProfileConfig {
    public String phoneNumber;
    public String auth_name;
    public String display_name;
    public String password;
    public String sip_server;
    public String proxy;
    public SipTransportType transportType;
    public int expire;
    public boolean use_webrtc_mode;
    public boolean use_rtcp_fb;
    public boolean send_register;
}
