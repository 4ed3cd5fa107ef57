/*
 * Receives call events from the phone service and relays them two ways. Call-state changes, pushed
 * or SIP, first go out as a broadcast and then to every registered InCallStateListener. DTMF
 * digits and media-stream readiness skip the broadcast and reach the listeners only. The listener
 * list is static, so registrations are shared by all instances and outlive any one of them.
 */
package com.jalnelix.sdk.sip;

import android.content.Context;
import android.content.Intent;

import com.cloudwebrtc.voip.mediaengine.StreamType;
import com.cloudwebrtc.voip.sipenginev2.Call;
import com.cloudwebrtc.voip.sipenginev2.CallState;
import com.jalnelix.sdk.JalneLixPhoneService;
import com.jalnelix.sdk.contract.JalneLixPhoneContract;
import com.jalnelix.utils.Utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The phone service's default call listener: tells the app of each call state by the broadcast
 * "com.jalnelix.call.state" (category: the app's package; extras call_state and, for a pushed
 * call, income_avatar_url), and hands each event on to the listeners added here.
 */
public class IncomingListener implements JalneLixPhoneContract.CallStateListener {
    public static final String ACTION_CALL_STATE = "com.jalnelix.call.state";

    /**
     * Each loop walks a snapshot, so a listener may add or remove listeners during a callback
     * without a ConcurrentModificationException.
     */
    private static final List<JalneLixPhoneContract.InCallStateListener> LISTENERS = new CopyOnWriteArrayList<>();

    public static void addCallStateListener(JalneLixPhoneContract.InCallStateListener listener) {
        // Duplicates are detected by equals and skipped, so adding the same listener twice
        // delivers each event once.
        if (!LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void removeCallStateListener(JalneLixPhoneContract.InCallStateListener listener) {
        // Removing a listener that was never added does nothing.
        LISTENERS.remove(listener);
    }

    private void sendCallState(Context context, CallState state) {
        Intent intent = new Intent(ACTION_CALL_STATE);
        // The package name as category scopes the broadcast to this app's receivers that filter on
        // it.
        intent.addCategory(context.getPackageName());
        // Sends the state's int code rather than the enum.
        intent.putExtra("call_state", state.IntgerValue());
        // The avatar is added only for a pushed incoming call, and only after isReady, so
        // instance() is never reached before the service exists.
        if (state == CallState.PushInconnimg && JalneLixPhoneService.isReady()) {
            intent.putExtra("income_avatar_url", JalneLixPhoneService.instance().getIncomeAvatarUrl());
        }
        Utils.sendBroadcast(context, intent);
    }

    @Override
    public void OnPushCallStateChange(Context context, CallState newCallState) {
        // The broadcast is sent before the listeners run, so receivers may see the state before
        // the listeners do.
        sendCallState(context, newCallState);
        for (JalneLixPhoneContract.InCallStateListener listener : LISTENERS) {
            listener.OnPushCallStateChange(context, newCallState);
        }
    }

    @Override
    public void OnCallStateChange(Context context, long callId, Call sipCall, CallState newCallState) {
        sendCallState(context, newCallState);
        for (JalneLixPhoneContract.InCallStateListener listener : LISTENERS) {
            listener.OnCallStateChange(context, callId, sipCall, newCallState);
        }
    }

    @Override
    public void OnDtmf(Call sipCall, String digits) {
        // DTMF sends no broadcast and is forwarded as OnDtmfMessageLListner.
        for (JalneLixPhoneContract.InCallStateListener listener : LISTENERS) {
            listener.OnDtmfMessageLListner(sipCall, digits);
        }
    }

    @Override
    public void OnMediaStreamReady(Call sipCall, StreamType type) {
        // Media readiness also sends no broadcast and goes only to the registered listeners.
        for (JalneLixPhoneContract.InCallStateListener listener : LISTENERS) {
            listener.OnMediaStreamReady(sipCall, type);
        }
    }
}
