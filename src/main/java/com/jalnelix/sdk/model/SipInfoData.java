/*
 * Holds one user's SIP account, its transport settings and the related service settings. Account
 * and transport values are public fields that can be written directly, while the rest sit behind
 * plain getters and setters. Transport setters return this so they can be chained after the
 * three-argument constructor. Every value is a string and nothing is checked, so ports must be
 * parsed before use.
 */
package com.jalnelix.sdk.model;

/** The user's SIP account and push settings from init_user_info. */
public class SipInfoData {
    /**
     * Public and mutable, so any holder can change the account after it is built.
     */
    public String sip_no;
    public String sip_password;
    public String sip_domain;
    public String ice;
    public String rtcp_fb;
    /**
     * Ports are kept as strings, so a non-numeric value is only caught when something parses it.
     */
    public String tcp_port;
    public String udp_port;
    public String tls_port;
    /**
     * Public, yet it also has a getter and setter, and both ways reach the same field.
     */
    public String user_id;
    private String open_id;
    private String app_name;
    private String mqtt_host;
    private String mqtt_port;
    private String id_card_api_key;
    private String id_card_api_secret;

    /**
     * Leaves every field null.
     */
    public SipInfoData() {
    }

    /**
     * Sets only the account triple; the transport fields stay null until their chained setters
     * run.
     */
    public SipInfoData(String sip_no, String sip_password, String sip_domain) {
        this.sip_no = sip_no;
        this.sip_password = sip_password;
        this.sip_domain = sip_domain;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getOpen_id() {
        return open_id;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getMqtt_host() {
        return mqtt_host;
    }

    public void setMqtt_host(String mqtt_host) {
        this.mqtt_host = mqtt_host;
    }

    public String getMqtt_port() {
        return mqtt_port;
    }

    public void setMqtt_port(String mqtt_port) {
        this.mqtt_port = mqtt_port;
    }

    public String getId_card_api_key() {
        return id_card_api_key;
    }

    public void setId_card_api_key(String id_card_api_key) {
        this.id_card_api_key = id_card_api_key;
    }

    public String getId_card_api_secret() {
        return id_card_api_secret;
    }

    public void setId_card_api_secret(String id_card_api_secret) {
        this.id_card_api_secret = id_card_api_secret;
    }

    /**
     * Returns this, so calls can chain, for example new SipInfoData(no, pw,
     * domain).setIce(a).setUdpPort("5060").
     */
    public SipInfoData setIce(String ice) {
        this.ice = ice;
        return this;
    }

    public SipInfoData setRtcpFb(String rtcp_fb) {
        this.rtcp_fb = rtcp_fb;
        return this;
    }

    public SipInfoData setTcpPort(String tcp_port) {
        this.tcp_port = tcp_port;
        return this;
    }

    public SipInfoData setUdpPort(String udp_port) {
        this.udp_port = udp_port;
        return this;
    }

    public SipInfoData setTlsPort(String tls_port) {
        this.tls_port = tls_port;
        return this;
    }
}
