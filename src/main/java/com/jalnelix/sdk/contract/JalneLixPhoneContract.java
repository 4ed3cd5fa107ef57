/*
 * Declares the callback shapes the phone service reports through. The two call listeners mirror
 * each other, differing only in the DTMF method's name and its parameter name. The two
 * registration listeners report the same four events, and the retry variant adds a Context to
 * each.
 */
package com.jalnelix.sdk.contract;

import android.content.Context;

import com.cloudwebrtc.voip.mediaengine.StreamType;
import com.cloudwebrtc.voip.sipenginev2.Call;
import com.cloudwebrtc.voip.sipenginev2.CallState;
import com.cloudwebrtc.voip.sipenginev2.SipProfile;

/** The listeners of the intercom phone service: call states and the SIP account's registration. */
public interface JalneLixPhoneContract {

    /** The service's one main call listener (IncomingListener unless the app sets another). */
    interface CallStateListener {
        /**
         * A push state change carries only the new state, with no SIP call or call id.
         */
        void OnPushCallStateChange(Context context, CallState newCallState);

        void OnCallStateChange(Context context, long callId, Call sipCall, CallState newCallState);

        void OnDtmf(Call sipCall, String digits);

        void OnMediaStreamReady(Call sipCall, StreamType type);
    }

    /** A screen or option that follows the call in progress. */
    interface InCallStateListener {
        void OnPushCallStateChange(Context context, CallState newCallState);

        void OnCallStateChange(Context context, long callId, Call sipCall, CallState newCallState);

        /**
         * Plays the same role as OnDtmf in CallStateListener, under a different name.
         */
        void OnDtmfMessageLListner(Call sipCall, String charMessage);

        void OnMediaStreamReady(Call sipCall, StreamType type);
    }

    interface RegistrationListener {
        void OnRegistrationProgress(SipProfile profile);

        void OnRegistrationSuccess(SipProfile profile);

        void OnRegistrationCleared(SipProfile profile);

        /**
         * A failure reports a numeric code and a reason text alongside the profile.
         */
        void OnRegistrationFailed(SipProfile profile, int code, String reason);
    }

    /** The service's one main registration listener, which registers again after a failure. */
    interface RetryRegistrationListener {
        void OnRegistrationProgress(Context context, SipProfile profile);

        void OnRegistrationSuccess(Context context, SipProfile profile);

        void OnRegistrationCleared(Context context, SipProfile profile);

        void OnRegistrationFailed(Context context, SipProfile profile, int code, String reason);
    }
}
