/*
 * Exposes the media API by handing nearly every call straight to one JalnelixMediaOption, and adds
 * a pre-call check that decides whether a call may start now or must wait for SIP registration.
 * preCall either answers the OnPreCallListener at once or arms a registration listener and a
 * timeout runnable. Both of these post messages to a main-looper handler. The handler reports an
 * outcome to the listener and then tears down the wait, so later events are dropped. cancelPreCall
 * undoes the same wait without reporting anything.
 */
package com.jalnelix.sdk.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.cloudwebrtc.voip.mediaengine.CallStatistics;
import com.cloudwebrtc.voip.mediaengine.VideoFrameInfo;
import com.cloudwebrtc.voip.sipenginev2.CallState;
import com.cloudwebrtc.voip.sipenginev2.SipProfile;
import com.jalnelix.sdk.JalneLixPhoneCallInfo;
import com.jalnelix.sdk.JalneLixPhoneService;
import com.jalnelix.sdk.RegisterState;
import com.jalnelix.sdk.contract.JalneLixPhoneContract;
import com.jalnelix.sdk.core.media.JalnelixMediaOption;
import com.jalnelix.sdk.model.DoorCallInfo;
import com.jalnelix.sdk.sip.SipRegisterReceiver;
import com.jalnelix.utils.NetWorkUtils;
import com.jalnelix.utils.Utils;

import org.webrtc.VideoRendererGui;
import org.webrtc.videoengine.VideoCaptureAndroid;

/**
 * jalnelix media api 代理类
 */
public class MediaApiProxy implements IJalnelixMediaApi {

    /**
     * Holds the real implementation; the forwarding methods below pass their arguments to it
     * unchanged.
     */
    private JalnelixMediaOption mApi = new JalnelixMediaOption();

    /**
     * Created lazily by getHandler on the main looper and stays null until a pre-call has to wait,
     * so cancelPreCall checks it before use.
     */
    private Handler mHandler;
    /**
     * Reused across waits; its proxy and listener fields are set by each preCall and cleared once
     * it reports or is cancelled.
     */
    private SipRegisterListener mSipRegisterListener;
    /**
     * Stays false until the first preCall that finds registration neither done nor in progress;
     * every later such preCall resets the SIP transport before registering again.
     */
    private boolean needTransport;
    /**
     * The timeout of the current wait; null when no wait is armed, or once it has fired or been
     * cancelled.
     */
    private TimeoutRunnable mTimeoutRunnable;

    /**
     * Package-private, so instances are created only from inside the core package.
     */
    MediaApiProxy() {
    }

    @Override
    public RegisterState getRegisterState() {
        return mApi.getRegisterState();
    }

    @Override
    public void initCamera(Activity activity, GLSurfaceView glSurfaceView, SurfaceView surfaceView) {
        mApi.initCamera(activity, glSurfaceView, surfaceView);
    }

    @Override
    public void muteMic(boolean muteMic) {
        mApi.muteMic(muteMic);
    }

    @Override
    public void setLoudspeakerStatus(boolean mEnableSpeaker) {
        mApi.setLoudspeakerStatus(mEnableSpeaker);
    }

    @Override
    public void startVideoChannel(Activity activity) {
        mApi.startVideoChannel(activity);
    }

    @Override
    public void startVideoChannel() {
        mApi.startVideoChannel();
    }

    @Override
    public void stopVideoChannel() {
        mApi.stopVideoChannel();
    }

    @Override
    public void addCallStateListener(JalneLixPhoneContract.InCallStateListener listener) {
        mApi.addCallStateListener(listener);
    }

    @Override
    public void removeCallStateListener(JalneLixPhoneContract.InCallStateListener listener) {
        mApi.removeCallStateListener(listener);
    }

    @Override
    public boolean makeCall(Context context, String phone, String nationCode, String deviceSn, String roomId) {
        return mApi.makeCall(context, phone, nationCode, deviceSn, roomId);
    }

    @Override
    public long getConnectionTime() {
        return mApi.getConnectionTime();
    }

    @Override
    public void hangup() {
        mApi.hangup();
    }

    @Override
    public void answerCall() {
        mApi.answerCall();
    }

    @Override
    public int getIncomingType() {
        return mApi.getIncomingType();
    }

    @Override
    public boolean isReady() {
        return mApi.isReady();
    }

    @Override
    public JalneLixPhoneCallInfo getJalneLixPhoneCallInfo() {
        return mApi.getJalneLixPhoneCallInfo();
    }

    @Override
    public DoorCallInfo getDoorCallInfo() {
        return mApi.getDoorCallInfo();
    }

    @Override
    public CallState getCallState() {
        return mApi.getCallState();
    }

    @Override
    public VideoFrameInfo getVideoFrameInfo() {
        return mApi.getVideoFrameInfo();
    }

    @Override
    public CallStatistics getVideoCallStatistics() {
        return mApi.getVideoCallStatistics();
    }

    @Override
    public CallStatistics getAudioCallStatistics() {
        return mApi.getAudioCallStatistics();
    }

    @Override
    public boolean isCallFinish() {
        return mApi.isCallFinish();
    }

    @Override
    public void updateCall(boolean isLocal) {
        mApi.updateCall(isLocal);
    }

    @Override
    public boolean inCalling() {
        return mApi.inCalling();
    }

    @Override
    public void swapCamera(Activity activity, SurfaceView surfaceView) {
        mApi.swapCamera(activity, surfaceView);
    }

    @Override
    public boolean swapCamera(int index, int width, Object localRender) {
        return mApi.swapCamera(index, width, localRender);
    }

    @Override
    public void refreshVideo(Activity activity) {
        mApi.refreshVideo(activity);
    }

    @Override
    public void destroyMedia() {
        // The renderer and the local capture preview are released before the option object tears
        // down the rest of the media.
        VideoRendererGui.destroy();
        VideoCaptureAndroid.setLocalPreview((SurfaceHolder) null);
        mApi.destroyMedia();
    }

    @Override
    public void startTimer() {
        mApi.startTimer();
    }

    @Override
    public void stopTimer() {
        mApi.stopTimer();
    }

    /**
     * Reports failure at once when the engine is not ready or the network is down, and proceeds at
     * once when registration already succeeded. Otherwise it starts registration and waits up to
     * timeout milliseconds. For example, with state failed and timeout 5000, the listener gets
     * onProceed if success arrives first, onFailure on a clear or failure, or after 5000 ms
     * onTimeout unless the state has turned success by then.
     */
    @Override
    public void preCall(Context context, final OnPreCallListener mOnPreCallListener, long timeout) {
        //1、是否初始化完成？
        if (!this.isReady()) {
            // Starting the engine here only prepares a later attempt; this call still reports
            // failure.
            try {
                JalnelixSDKManager.getJalnelixAPIManager().startJalneLixEngine();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mOnPreCallListener.onFailure();
            return;
        }
        //2、获取当前的服务注册状况
        RegisterState cState = getRegisterState();
        //3、判断网络状况
        if (!NetWorkUtils.isNetWorkEnable(context)) {
            if (mOnPreCallListener != null) {
                mOnPreCallListener.onFailure();
            }
            return;
        }

        if (cState == RegisterState.success) {
            // The timer is started here only when the SDK does not run its own loop.
            if(!JalnelixSDKManager.isAutoRunLoop()){
                startTimer();//开启定时器
            }
            if (mOnPreCallListener != null) {
                mOnPreCallListener.onProceed();
            }
        } else {
            // The class lock stops two concurrent pre-calls from both creating the SIP stack.
            synchronized (MediaApiProxy.class){
                boolean flag = JalneLixPhoneService.instance().sipCreator.isCreateSip();
                if(!flag){
                    JalneLixPhoneService.instance().sipCreator.createSip();
                    startTimer();//开启定时器
                }
            }
            if (mSipRegisterListener == null) {
                mSipRegisterListener = new SipRegisterListener();
            }
            // The listener is registered with the service only if the engine is ready; its two
            // fields decide whether an event is forwarded.
            addRegistrationListener(mSipRegisterListener);
            mSipRegisterListener.mProxyApi = this;
            mSipRegisterListener.mOnPreCallListener = mOnPreCallListener;
            // A previous wait's runnable is detached rather than unposted, so if it still fires,
            // its run finds no proxy and does nothing.
            if(mTimeoutRunnable != null){
                mTimeoutRunnable.mOnPreCallListener = null;
                mTimeoutRunnable.mProxyApi = null;
            }
            mTimeoutRunnable = new TimeoutRunnable(this, mOnPreCallListener);
            // This delayed runnable becomes message 2, which ends the wait if no registration
            // event comes first.
            getHandler().postDelayed(mTimeoutRunnable, timeout);
            // When registration is already in progress it is left alone and only the wait is
            // armed; otherwise the state is reset to none and the register receiver is triggered
            // by broadcast.
            if (cState != RegisterState.registering) {
                // The first such pass skips the transport reset and only marks that later passes
                // need it.
                if (needTransport) {
                    resetTransport();
                } else {
                    needTransport = true;
                }
                setRegisterState(RegisterState.none);
                Utils.sendBroadcast(context, new Intent(context, SipRegisterReceiver.class));
            }
            if(!JalnelixSDKManager.isAutoRunLoop()){
                startTimer();//开启定时器
            }
        }
    }

    /**
     * Does nothing when the engine is not ready, and the same holds for the three helpers below.
     */
    private void setRegisterState(RegisterState state) {
        if (this.isReady()) {
            JalneLixPhoneService.instance().setRegisterState(state);
        }
    }

    private void resetTransport() {
        if (this.isReady()) {
            JalneLixPhoneService.instance().ResetTransport();
        }
    }

    private void addRegistrationListener(JalneLixPhoneContract.RegistrationListener l) {
        if (this.isReady()) {
            JalneLixPhoneService.instance().addRegistrationListener(l);
        }
    }

    private void removeRegistrationListener(JalneLixPhoneContract.RegistrationListener l) {
        if (this.isReady()) {
            JalneLixPhoneService.instance().removeRegistrationListener(l);
        }
    }

    /**
     * Ends the current wait without telling the listener. It detaches and unposts the timeout,
     * unregisters the registration listener, and drops any queued outcome messages 0, 1 and 2.
     */
    @Override
    public void cancelPreCall() {
        if (mTimeoutRunnable != null) {
            mTimeoutRunnable.mProxyApi = null;
            mTimeoutRunnable.mOnPreCallListener = null;
            if (mHandler != null) {
                mHandler.removeCallbacks(mTimeoutRunnable);
            }
            mTimeoutRunnable = null;
        }

        if (mSipRegisterListener != null) {
            mSipRegisterListener.mProxyApi = null;
            mSipRegisterListener.mOnPreCallListener = null;
            removeRegistrationListener(mSipRegisterListener);
            mSipRegisterListener = null;
        }
        if (mHandler != null) {
            mHandler.removeMessages(0);
            mHandler.removeMessages(1);
            mHandler.removeMessages(2);
        }
    }

    /*-------------------------------
     * 内部实现
     ------------------------------*/

    boolean isRegisterSuccess() {
        return getRegisterState() == RegisterState.success;
    }

    /**
     * Messages carry the OnPreCallListener in obj. Message 0 comes from registration success, 1
     * from a clear or a failure, and 2 from the timeout; messages whose obj is anything else are
     * ignored.
     */
    private Handler getHandler() {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    if (msg.obj instanceof OnPreCallListener) {
                        OnPreCallListener mOnPreCallListener = (OnPreCallListener) msg.obj;
                        switch (msg.what) {
                            case 0:
                                /**注册成功**/
                                mOnPreCallListener.onProceed();
                                // A queued timeout is dropped so the listener does not get a
                                // second answer.
                                mHandler.removeMessages(2);
                                break;
                            case 1:
                                /**注册清除**/
                                if (isRegisterSuccess()) {
                                    mOnPreCallListener.onProceed();
                                } else {
                                    mOnPreCallListener.onFailure();
                                }
                                mHandler.removeMessages(2);
                                break;
                            case 2:
                                /**超时**/
                                if (isRegisterSuccess()) {
                                    mOnPreCallListener.onProceed();
                                } else {
                                    mOnPreCallListener.onTimeout();
                                }
                                // Any queued registration outcome is dropped once the timeout has
                                // answered.
                                mHandler.removeMessages(0);
                                mHandler.removeMessages(1);
                                break;
                            default:
                                break;
                        }

                        // After any outcome the wait is torn down: the timeout is unposted and the
                        // registration listener unregistered, while mSipRegisterListener itself is
                        // kept for reuse.
                        if (mTimeoutRunnable != null) {
                            mHandler.removeCallbacks(mTimeoutRunnable);
                            mTimeoutRunnable = null;
                        }

                        if (mSipRegisterListener != null) {
                            removeRegistrationListener(mSipRegisterListener);
                        }
                    }

                    // Returning true tells Handler that the message was consumed.
                    return true;
                }
            });
        }
        return mHandler;
    }

    /**
     * Posted with postDelayed on the proxy's handler; it turns an elapsed wait into message 2 and
     * unlinks itself and the registration listener, so later events report nothing.
     */
    private static class TimeoutRunnable implements Runnable {
        MediaApiProxy mProxyApi;
        OnPreCallListener mOnPreCallListener;

        TimeoutRunnable(MediaApiProxy proxyApi, OnPreCallListener onPreCallListener) {
            this.mProxyApi = proxyApi;
            this.mOnPreCallListener = onPreCallListener;
        }

        @Override
        public void run() {
            // mProxyApi is null once this runnable has been replaced or cancelled, and the run
            // then does nothing.
            if (mProxyApi != null) {
                Message.obtain(mProxyApi.getHandler(), 2, mOnPreCallListener).sendToTarget();
                // Clearing the listener's fields makes any later registration event skip posting.
                if (mProxyApi.mSipRegisterListener != null) {
                    mProxyApi.mSipRegisterListener.mProxyApi = null;
                    mProxyApi.mSipRegisterListener.mOnPreCallListener = null;
                }
                mProxyApi.mTimeoutRunnable = null;
                mOnPreCallListener = null;
                mProxyApi = null;
            }
        }
    }

    /**
     * SIP 注册状态监听
     */
    private static class SipRegisterListener implements JalneLixPhoneContract.RegistrationListener {
        /**
         * Set by preCall and nulled after the first success, clear or failure event, so one wait
         * gets at most one message from this listener.
         */
        MediaApiProxy mProxyApi;
        OnPreCallListener mOnPreCallListener;

        /**
         * Progress events are ignored; only a final outcome ends the wait.
         */
        @Override
        public void OnRegistrationProgress(SipProfile profile) {
        }

        @Override
        public void OnRegistrationSuccess(SipProfile profile) {
            printInfo();
            if (mProxyApi != null && mOnPreCallListener != null) {
                Message.obtain(mProxyApi.getHandler(), 0, mOnPreCallListener).sendToTarget();
            }

            mOnPreCallListener = null;
            mProxyApi = null;
        }

        @Override
        public void OnRegistrationCleared(SipProfile profile) {
            printInfo();
            if (mProxyApi != null && mOnPreCallListener != null) {
                Message.obtain(mProxyApi.getHandler(), 1, mOnPreCallListener).sendToTarget();
            }
            mProxyApi = null;
            mOnPreCallListener = null;
        }

        /**
         * A failure is posted as message 1, the same as a clear, so the handler answers onProceed
         * only if the state reads success.
         */
        @Override
        public void OnRegistrationFailed(SipProfile profile, int errorCode, String errorMsg) {
            printInfo();
            if (mProxyApi != null && mOnPreCallListener != null) {
                Message.obtain(mProxyApi.getHandler(), 1, mOnPreCallListener).sendToTarget();
            }
            mProxyApi = null;
            mOnPreCallListener = null;
        }

        private void printInfo() {
        }
    }
}
