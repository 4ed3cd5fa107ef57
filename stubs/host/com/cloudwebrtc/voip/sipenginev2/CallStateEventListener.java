package com.cloudwebrtc.voip.sipenginev2;

/** Stand-in for com.cloudwebrtc.voip.sipenginev2, the SIP/VoIP engine (a native library, not served): a plain in-memory engine so the intercom code runs; it sends and receives no SIP or media. */
public interface CallStateEventListener {
    void OnCallStateChange(long call_id, int code);

    void OnDtmf(long call_id, String digits);

    void OnMediaStreamReady(long call_id, int streamCode);
}
