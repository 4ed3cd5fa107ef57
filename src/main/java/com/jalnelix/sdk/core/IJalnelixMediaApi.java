/*
 * Declares the operations the call screens drive for one intercom call. These cover the
 * registration state, camera and video-channel setup, mic and speaker switches, dialling,
 * answering and hanging up, statistics and a pre-call check. A nested factory builds the
 * implementation. Callers hold only this interface, so changing the implementation needs no change
 * in the screens.
 */
package com.jalnelix.sdk.core;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Message;
import android.view.SurfaceView;
import com.cloudwebrtc.voip.mediaengine.CallStatistics;
import com.cloudwebrtc.voip.mediaengine.VideoFrameInfo;
import com.cloudwebrtc.voip.sipenginev2.CallState;
import com.cloudwebrtc.voip.sipenginev2.SipProfile;
import com.jalnelix.sdk.JalneLixPhoneCallInfo;
import com.jalnelix.sdk.RegisterState;
import com.jalnelix.sdk.contract.JalneLixPhoneContract;
import com.jalnelix.sdk.model.DoorCallInfo;

/** The call-media API the call screens use: MediaApiProxy implements it. */
public interface IJalnelixMediaApi {
    RegisterState getRegisterState();

    /**
     * Binds the camera to the given GL and plain surface views; the Activity is passed along with
     * them.
     */
    void initCamera(Activity activity, GLSurfaceView glSurfaceView, SurfaceView surfaceView);

    void muteMic(boolean muteMic);

    void setLoudspeakerStatus(boolean mEnableSpeaker);

    void startVideoChannel(Activity activity);

    /**
     * Overload without an Activity; the single-argument form takes one for implementations that
     * need it.
     */
    void startVideoChannel();

    void stopVideoChannel();

    void addCallStateListener(JalneLixPhoneContract.InCallStateListener listener);

    /**
     * Counterpart of addCallStateListener; pass the same listener object that was added.
     */
    void removeCallStateListener(JalneLixPhoneContract.InCallStateListener listener);

    /**
     * Returns a boolean for whether the call was started; the caller supplies the number, nation
     * code, device serial and room id.
     */
    boolean makeCall(Context context, String phone, String nationCode, String deviceSn, String roomId);

    long getConnectionTime();

    void hangup();

    void answerCall();

    int getIncomingType();

    boolean isReady();

    JalneLixPhoneCallInfo getJalneLixPhoneCallInfo();

    DoorCallInfo getDoorCallInfo();

    CallState getCallState();

    VideoFrameInfo getVideoFrameInfo();

    CallStatistics getVideoCallStatistics();

    CallStatistics getAudioCallStatistics();

    boolean isCallFinish();

    void updateCall(boolean isLocal);

    boolean inCalling();

    void swapCamera(Activity activity, SurfaceView surfaceView);

    /**
     * Index-based overload that reports success as a boolean, unlike the Activity form.
     */
    boolean swapCamera(int index, int width, Object localRender);

    void refreshVideo(Activity activity);

    void destroyMedia();

    void startTimer();

    void stopTimer();

    /**
     * The outcome arrives through the given OnPreCallListener, and cancelPreCall withdraws a
     * pending check.
     */
    void preCall(Context context, OnPreCallListener mOnPreCallListener, long timeout);

    void cancelPreCall();

    /** Told how preCall ended: registered (proceed), failed, or no answer within the timeout. */
    interface OnPreCallListener {
        void onProceed();

        void onFailure();

        void onTimeout();
    }

    class Factory {
        /**
         * Builds a new MediaApiProxy on every call, so a caller wanting one shared instance must
         * keep the first result.
         */
        public static IJalnelixMediaApi create() {
            return new MediaApiProxy();
        }
    }
}
