/*
 * A read-only door key record. Every value, including the online flag, is kept as a string, and a
 * field stays null when the JSON lacks it.
 */
package com.jalnelix.sdk.model;

/** A door key of a room (intercom backend JSON). */
public class KeyInfo {
    private String door_id;
    private String door_name;
    private String door_sip_no;
    private String door_guid;
    /**
     * A string rather than a boolean, so callers must compare its text and cannot test it
     * directly.
     */
    private String is_online;
    private String roomId;
    /**
     * The network name and both of its secrets are plain strings held in this object.
     */
    private String ssid;
    private String ssid_pwd;
    private String ssid_secretkey;

    public String getDoor_id() {
        return door_id;
    }

    public String getDoor_name() {
        return door_name;
    }

    public String getDoor_sip_no() {
        return door_sip_no;
    }

    public String getDoor_guid() {
        return door_guid;
    }

    public String getIs_online() {
        return is_online;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSsid() {
        return ssid;
    }

    public String getSsid_pwd() {
        return ssid_pwd;
    }

    public String getSsid_secretkey() {
        return ssid_secretkey;
    }
}
