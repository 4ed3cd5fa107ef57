package com.cloudwebrtc.voip.sipenginev2;

import android.content.Context;

import com.cloudwebrtc.voip.sipenginev2.impl.SipEngineFactoryImpl;

/** Stand-in for com.cloudwebrtc.voip.sipenginev2, the SIP/VoIP engine (a native library, not served): a plain in-memory engine so the intercom code runs; it sends and receives no SIP or media. */
public abstract class SipEngineFactory {
    private static final SipEngineFactory INSTANCE = new SipEngineFactoryImpl();

    public static SipEngineFactory instance() {
        return INSTANCE;
    }

    public abstract SipEngine CreateSipEngine(Context context);
}
