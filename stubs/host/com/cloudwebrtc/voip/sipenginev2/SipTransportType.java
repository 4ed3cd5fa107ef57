package com.cloudwebrtc.voip.sipenginev2;

/** Stand-in for com.cloudwebrtc.voip.sipenginev2, the SIP/VoIP engine (a native library, not served): a plain in-memory engine so the intercom code runs; it sends and receives no SIP or media. */
public enum SipTransportType {
    UDP, TCP, TLS;

    /** The transport of that name (any case); UDP for an unknown one. */
    public static SipTransportType fromString(String name) {
        for (SipTransportType type : values()) {
            if (type.name().equalsIgnoreCase(name)) return type;
        }
        return UDP;
    }
}
