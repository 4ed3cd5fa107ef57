package com.cloudwebrtc.voip.sipenginev2;

/** Stand-in for com.cloudwebrtc.voip.sipenginev2, the SIP/VoIP engine (a native library, not served): a plain in-memory engine so the intercom code runs; it sends and receives no SIP or media. */
public interface RegistrationEventListener {
    void OnRegistrationProgress(SipProfile profile);

    void OnRegistrationSuccess(SipProfile profile);

    void OnRegistrationCleared(SipProfile profile);

    void OnRegistrationFailed(SipProfile profile, int code, String reason);
}
