/*
 * Stand-in for the SIP engine (a SIP/VoIP server and media stack can't be had here): an
 * in-memory engine that keeps profiles, registrations and calls and reports their events.
 */
package com.cloudwebrtc.voip.sipenginev2.impl;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cloudwebrtc.voip.sipenginev2.Call;
import com.cloudwebrtc.voip.sipenginev2.CallState;
import com.cloudwebrtc.voip.sipenginev2.CallStateEventListener;
import com.cloudwebrtc.voip.sipenginev2.Config;
import com.cloudwebrtc.voip.sipenginev2.Direction;
import com.cloudwebrtc.voip.sipenginev2.RegistrationEventListener;
import com.cloudwebrtc.voip.sipenginev2.SipEngine;
import com.cloudwebrtc.voip.sipenginev2.SipProfile;
import com.cloudwebrtc.voip.sipenginev2.SipProfileManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the SIP engine's implementation (a native library, not served): keeps profiles,
 * registrations and calls in memory and reports their events on the main thread. A profile
 * registers when it names a user and a domain; an outgoing call rings (NewCall) until it is
 * hung up. It sends and receives no SIP or media.
 */
class SipEngineImpl implements SipEngine, SipEngine.CallManager, SipEngine.RegistrationManager {
    private static final AtomicLong NEXT_CALL_ID = new AtomicLong(1);

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Config config = new Config();
    private final SipProfileManager profileManager = new SipProfileManager();
    private final MediaEngine mediaEngine = new MediaEngine();
    private final Set<SipProfile> registered = new HashSet<>();
    private final List<Long> calls = new ArrayList<>();
    private final Map<String, String> headers = new HashMap<>();
    private CallStateEventListener callListener;
    private RegistrationEventListener registrationListener;
    private boolean networkReachable = true;

    void callStateChanged(final long id, final CallState state) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callListener != null) callListener.OnCallStateChange(id, state.IntgerValue());
                if (state == CallState.Hangup || state == CallState.Rejected || state == CallState.Cancel || state == CallState.Failed) {
                    synchronized (SipEngineImpl.this) {
                        calls.remove(id);
                    }
                }
            }
        });
    }

    @Override
    public void AddDnsServer(String server) {
    }

    @Override
    public Config GetDefaultConfig() {
        return config;
    }

    @Override
    public void Initialize() {
    }

    @Override
    public void RunEventLoop() {
    }

    @Override
    public void ResetTransport() {
    }

    @Override
    public synchronized void Terminate() {
        for (Long id : calls) CallImpl.CALLS.remove(id);
        calls.clear();
        registered.clear();
    }

    @Override
    public CallManager GetCallManager() {
        return this;
    }

    @Override
    public RegistrationManager GetRegistrationManager() {
        return this;
    }

    @Override
    public SipProfileManager GetSipProfileManager() {
        return profileManager;
    }

    @Override
    public MediaEngine GetMediaEngine() {
        return mediaEngine;
    }

    @Override
    public void RegisterCallStateObserver(CallStateEventListener listener) {
        callListener = listener;
    }

    @Override
    public void DeRegisterCallStateObserver() {
        callListener = null;
    }

    @Override
    public void SetMaxConcurrentCall(int max) {
    }

    @Override
    public synchronized void PutExtensionHeaderMap(Map<String, String> headerMap) {
        headers.clear();
        if (headerMap != null) headers.putAll(headerMap);
    }

    @Override
    public synchronized Call MakeCall(SipProfile profile, String number, String deviceType, boolean audio, boolean video, boolean data) {
        if (profile == null || TextUtils.isEmpty(number)) return null;
        long id = NEXT_CALL_ID.getAndIncrement();
        CallImpl.CALLS.put(id, new CallImpl.Record(id, this, profile, number, Direction.Outgoing, video));
        calls.add(id);
        callStateChanged(id, CallState.NewCall);
        return new CallImpl(id);
    }

    @Override
    public synchronized Call[] GetCalls() {
        Call[] result = new Call[calls.size()];
        for (int i = 0; i < result.length; i++) result[i] = new CallImpl(calls.get(i));
        return result;
    }

    @Override
    public void RegisterRegistrationObserver(RegistrationEventListener listener) {
        registrationListener = listener;
    }

    @Override
    public void DeRegisterRegistrationObserver() {
        registrationListener = null;
    }

    @Override
    public void MakeRegister(final SipProfile profile) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                RegistrationEventListener listener = registrationListener;
                if (listener != null) listener.OnRegistrationProgress(profile);
                boolean ok = networkReachable && !TextUtils.isEmpty(profile.username) && !TextUtils.isEmpty(profile.domain);
                synchronized (SipEngineImpl.this) {
                    if (ok) registered.add(profile); else registered.remove(profile);
                }
                if (listener == null) return;
                if (ok) listener.OnRegistrationSuccess(profile);
                else listener.OnRegistrationFailed(profile, 408, "Request Timeout");
            }
        });
    }

    @Override
    public void RefreshRegistration(SipProfile profile) {
        MakeRegister(profile);
    }

    @Override
    public void MakeDeRegister(final SipProfile profile) {
        synchronized (this) {
            registered.remove(profile);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (registrationListener != null) registrationListener.OnRegistrationCleared(profile);
            }
        });
    }

    @Override
    public synchronized boolean ProfileIsRegistered(SipProfile profile) {
        return registered.contains(profile);
    }

    @Override
    public void SetNetworkReachable(boolean reachable) {
        networkReachable = reachable;
    }
}
