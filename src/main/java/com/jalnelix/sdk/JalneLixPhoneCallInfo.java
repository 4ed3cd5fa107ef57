/*
 * Every caller shares the one instance from getInstance, so a value set while handling one event
 * is what the next reader sees until reset clears it. Setters return this so several can be
 * chained, e.g. getInstance().setCall(c).setStartTime(t). reset is synchronized; the getters and
 * setters are not.
 */
package com.jalnelix.sdk;

import com.cloudwebrtc.voip.sipenginev2.Call;
import com.cloudwebrtc.voip.sipenginev2.CallState;
import com.jalnelix.sdk.model.DoorCallInfo;
import com.jalnelix.sdk.model.HuHuToCallInfo;
import com.jalnelix.sdk.vo.CallParam;

/** The one call in progress (or pushed): its SIP call, state, caller and times; reset when it ends. */
public class JalneLixPhoneCallInfo {
    /**
     * Created when the class loads, so getInstance needs no locking and never returns null.
     */
    private static final JalneLixPhoneCallInfo INSTANCE = new JalneLixPhoneCallInfo();

    private Call call;
    private CallState callState;
    private CallParam callParam;
    /**
     * Door and HuHuTo caller details are separate fields; setting one leaves the other as it was.
     */
    private DoorCallInfo doorCallInfo;
    private HuHuToCallInfo huHuToCallInfo;
    /**
     * 0 after reset; the numbers other callers store are not interpreted here.
     */
    private int incommingType;
    /**
     * Both times are 0 after reset, which makes 0 the unset value; the units are whatever the
     * callers store.
     */
    private long startTime;
    private long connectionTime;
    /**
     * The four flags start false and return to false on reset; nothing here ties one flag to
     * another.
     */
    private boolean answered;
    private boolean earlyMediaReady;
    private boolean videoStreamReady;
    private boolean voiceStreamReady;

    public static JalneLixPhoneCallInfo getInstance() {
        return INSTANCE;
    }

    /**
     * Clears every field, including the Call reference, so a finished call's details can't carry
     * into the next one; a field left out here would survive between calls.
     */
    public synchronized void reset() {
        call = null;
        callState = null;
        callParam = null;
        doorCallInfo = null;
        huHuToCallInfo = null;
        incommingType = 0;
        startTime = 0;
        connectionTime = 0;
        answered = false;
        earlyMediaReady = false;
        videoStreamReady = false;
        voiceStreamReady = false;
    }

    public Call getCall() {
        return call;
    }

    /**
     * Stores the reference as given; passing null clears it, as reset does.
     */
    public JalneLixPhoneCallInfo setCall(Call call) {
        this.call = call;
        return this;
    }

    public CallState getCallState() {
        return callState;
    }

    public JalneLixPhoneCallInfo setCallState(CallState callState) {
        this.callState = callState;
        return this;
    }

    public CallParam getCallParam() {
        return callParam;
    }

    public JalneLixPhoneCallInfo setCallParam(CallParam callParam) {
        this.callParam = callParam;
        return this;
    }

    public DoorCallInfo getDoorCallInfo() {
        return doorCallInfo;
    }

    public JalneLixPhoneCallInfo setDoorCallInfo(DoorCallInfo doorCallInfo) {
        this.doorCallInfo = doorCallInfo;
        return this;
    }

    public HuHuToCallInfo getHuHuToCallInfo() {
        return huHuToCallInfo;
    }

    public JalneLixPhoneCallInfo setHuHuToCallInfo(HuHuToCallInfo huHuToCallInfo) {
        this.huHuToCallInfo = huHuToCallInfo;
        return this;
    }

    public int getIncommingType() {
        return incommingType;
    }

    public JalneLixPhoneCallInfo setIncommingType(int incommingType) {
        this.incommingType = incommingType;
        return this;
    }

    public long getStartTime() {
        return startTime;
    }

    public JalneLixPhoneCallInfo setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public long getConnectionTime() {
        return connectionTime;
    }

    public JalneLixPhoneCallInfo setConnectionTime(long connectionTime) {
        this.connectionTime = connectionTime;
        return this;
    }

    public boolean isAnswered() {
        return answered;
    }

    public JalneLixPhoneCallInfo setAnswered(boolean answered) {
        this.answered = answered;
        return this;
    }

    public boolean isEarlyMediaReady() {
        return earlyMediaReady;
    }

    public JalneLixPhoneCallInfo setEarlyMediaReady(boolean earlyMediaReady) {
        this.earlyMediaReady = earlyMediaReady;
        return this;
    }

    public boolean isVideoStreamReady() {
        return videoStreamReady;
    }

    public JalneLixPhoneCallInfo setVideoStreamReady(boolean videoStreamReady) {
        this.videoStreamReady = videoStreamReady;
        return this;
    }

    public boolean isVoiceStreamReady() {
        return voiceStreamReady;
    }

    public JalneLixPhoneCallInfo setVoiceStreamReady(boolean voiceStreamReady) {
        this.voiceStreamReady = voiceStreamReady;
        return this;
    }
}
