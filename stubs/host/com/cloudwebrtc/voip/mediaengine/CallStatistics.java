package com.cloudwebrtc.voip.mediaengine;

/** Stand-in for com.cloudwebrtc.voip.sipenginev2, the SIP/VoIP engine (a native library, not served): a plain in-memory engine so the intercom code runs; it sends and receives no SIP or media. */
public class CallStatistics {
    public int fraction_lost;
    public int rtt_ms;
}
