package com.cloudwebrtc.voip.mediaengine;

/** Stand-in for com.cloudwebrtc.voip.sipenginev2, the SIP/VoIP engine (a native library, not served): a plain in-memory engine so the intercom code runs; it sends and receives no SIP or media. */
public class RTCVoiceEngine {
    private boolean loudspeaker;

    public void SetAECMode(int ecMode, int aecmMode) {
    }

    public void SetAGCMode(int agcMode, int level) {
    }

    public void SetNSMode(int nsMode, int level) {
    }

    public void SetLoudspeakerStatus(boolean on) {
        loudspeaker = on;
    }

    public boolean GetLoudspeakerStatus() {
        return loudspeaker;
    }
}
