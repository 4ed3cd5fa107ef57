package com.cloudwebrtc.voip.sipenginev2;

/** Stand-in for com.cloudwebrtc.voip.sipenginev2, the SIP/VoIP engine (a native library, not served): a plain in-memory engine so the intercom code runs; it sends and receives no SIP or media. */
public enum Direction {
    Outgoing(0), Incoming(1);

    private final int value;

    Direction(int value) {
        this.value = value;
    }

    public int IntgerValue() {
        return value;
    }
}
