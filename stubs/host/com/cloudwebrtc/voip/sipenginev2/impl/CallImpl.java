package com.cloudwebrtc.voip.sipenginev2.impl;

import com.cloudwebrtc.voip.sipenginev2.Call;
import com.cloudwebrtc.voip.sipenginev2.CallState;
import com.cloudwebrtc.voip.sipenginev2.Direction;
import com.cloudwebrtc.voip.sipenginev2.DtmfMethod;
import com.cloudwebrtc.voip.sipenginev2.SipProfile;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for com.cloudwebrtc.voip.sipenginev2, the SIP/VoIP engine (a native library, not served): a plain in-memory engine so the intercom code runs; it sends and receives no SIP or media. */
public class CallImpl implements Call {
    /** The engine's calls by id; a CallImpl is a view of one of them. */
    static final Map<Long, Record> CALLS = new ConcurrentHashMap<>();

    static class Record {
        final long id;
        final SipEngineImpl engine;
        final SipProfile profile;
        final String callerId;
        final Direction direction;
        final boolean video;
        final MediaStream media = new MediaStream();
        volatile CallState state = CallState.NewCall;
        volatile int errorCode;

        Record(long id, SipEngineImpl engine, SipProfile profile, String callerId, Direction direction, boolean video) {
            this.id = id;
            this.engine = engine;
            this.profile = profile;
            this.callerId = callerId;
            this.direction = direction;
            this.video = video;
        }
    }

    private final long id;

    public CallImpl(long id) {
        this.id = id;
    }

    private Record record() {
        Record record = CALLS.get(id);
        if (record == null) throw new IllegalStateException("no call " + id);
        return record;
    }

    private void change(CallState state, int code) {
        Record record = record();
        record.state = state;
        record.errorCode = code;
        record.engine.callStateChanged(id, state);
    }

    @Override
    public String GetUniqueId() {
        return String.valueOf(id);
    }

    @Override
    public String GetCallerId() {
        return record().callerId;
    }

    @Override
    public int GetErrorCode() {
        return record().errorCode;
    }

    @Override
    public String GetDeviceType() {
        return "android";
    }

    @Override
    public Direction GetDirection() {
        return record().direction;
    }

    @Override
    public CallState GetCallState() {
        return record().state;
    }

    @Override
    public SipProfile GetProfile() {
        return record().profile;
    }

    @Override
    public boolean GetSupportVideo() {
        return record().video;
    }

    @Override
    public MediaStream GetMediaStream() {
        return record().media;
    }

    @Override
    public void Accept(boolean audio, boolean video) {
        change(CallState.Answered, 200);
    }

    @Override
    public void Hangup() {
        change(CallState.Hangup, 0);
    }

    @Override
    public void Reject(int code, String reason) {
        change(CallState.Rejected, code);
    }

    @Override
    public void UpdateCall(boolean video) {
        change(CallState.Updated, 200);
    }

    @Override
    public void SendDtmf(DtmfMethod method, String digits, boolean playTone) {
    }
}
