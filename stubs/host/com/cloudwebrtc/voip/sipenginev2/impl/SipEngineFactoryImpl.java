package com.cloudwebrtc.voip.sipenginev2.impl;

import android.content.Context;

import com.cloudwebrtc.voip.sipenginev2.SipEngine;
import com.cloudwebrtc.voip.sipenginev2.SipEngineFactory;

/** Stand-in for com.cloudwebrtc.voip.sipenginev2, the SIP/VoIP engine (a native library, not served): a plain in-memory engine so the intercom code runs; it sends and receives no SIP or media. */
public class SipEngineFactoryImpl extends SipEngineFactory {
    /** Why the engine's native library did not load; null, as the stand-in needs none. */
    public static String linkerSipDynamicLibError;

    @Override
    public SipEngine CreateSipEngine(Context context) {
        return new SipEngineImpl();
    }
}
