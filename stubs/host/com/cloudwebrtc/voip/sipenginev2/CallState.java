package com.cloudwebrtc.voip.sipenginev2;

/** Stand-in for com.cloudwebrtc.voip.sipenginev2, the SIP/VoIP engine (a native library, not served): a plain in-memory engine so the intercom code runs; it sends and receives no SIP or media. */
public enum CallState {
    NewCall(0), Cancel(1), Failed(2), Rejected(3), EarlyMedia(4), Ringing(5), Answered(6), Hangup(7),
    Pausing(8), Paused(9), Resuming(10), Resumed(11), Updating(12), Updated(13), Unknown(14),
    PushNewCall(15), PushInconnimg(16), PushHangUp(17);

    private final int value;

    CallState(int value) {
        this.value = value;
    }

    public int IntgerValue() {
        return value;
    }

    public static CallState fromInt(int value) {
        for (CallState state : values()) {
            if (state.value == value) return state;
        }
        return Unknown;
    }
}
