/*
 * Runs a background Android service that hosts a SIP engine and an MQTT push client for calls with
 * door units and between app users. onCreate connects MQTT, goes foreground, watches connectivity,
 * arms a keep-alive and can build the SIP engine. A 100 ms timer posts messages to a main-looper
 * handler, which steps the engine's event loop on the main thread. MQTT makeCall and hangUpCall
 * messages fill the shared JalneLixPhoneCallInfo singleton and notify the call-state listener with
 * push states; answering a push call places an outgoing SIP call and publishes a hangUpCall. SIP
 * registration and call-state callbacks update mRegisterState and the shared call info and fan out
 * to listeners, while the video helpers drive capture, rendering and resolution of the tracked
 * call.
 */
package com.jalnelix.sdk;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.NetworkInfo;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.cloudwebrtc.util.RTCAudioManager;
import com.cloudwebrtc.util.UIUtils;
import com.cloudwebrtc.voip.mediaengine.CallStatistics;
import com.cloudwebrtc.voip.mediaengine.MediaDirection;
import com.cloudwebrtc.voip.mediaengine.RTCVoiceEngine;
import com.cloudwebrtc.voip.mediaengine.StreamType;
import com.cloudwebrtc.voip.mediaengine.VideoFrameInfo;
import com.cloudwebrtc.voip.mediaengine.VideoStreamObserver;
import com.cloudwebrtc.voip.sipenginev2.Call;
import com.cloudwebrtc.voip.sipenginev2.CallState;
import com.cloudwebrtc.voip.sipenginev2.CallStateEventListener;
import com.cloudwebrtc.voip.sipenginev2.Config;
import com.cloudwebrtc.voip.sipenginev2.Direction;
import com.cloudwebrtc.voip.sipenginev2.DtmfMethod;
import com.cloudwebrtc.voip.sipenginev2.RegistrationEventListener;
import com.cloudwebrtc.voip.sipenginev2.SipEngine;
import com.cloudwebrtc.voip.sipenginev2.SipEngineFactory;
import com.cloudwebrtc.voip.sipenginev2.SipProfile;
import com.cloudwebrtc.voip.sipenginev2.SipProfileManager;
import com.cloudwebrtc.voip.sipenginev2.impl.CallImpl;
import com.cloudwebrtc.voip.sipenginev2.impl.SipEngineFactoryImpl;
import com.jalnelix.log.DLog;
import com.jalnelix.log.LogExtractor;
import com.jalnelix.mqtt.MqttPushControlCenter;
import com.jalnelix.sdk.contract.JalneLixPhoneContract;
import com.jalnelix.sdk.core.AlarmKeepAliveUtils;
import com.jalnelix.sdk.core.JalnelixAPICallBack;
import com.jalnelix.sdk.core.JalnelixSDKManager;
import com.jalnelix.sdk.core.exception.CustomerThrowable;
import com.jalnelix.sdk.model.DoorCallInfo;
import com.jalnelix.sdk.model.HuHuToCallInfo;
import com.jalnelix.sdk.model.PushInfoData;
import com.jalnelix.sdk.model.SipInfoData;
import com.jalnelix.sdk.sip.IncomingListener;
import com.jalnelix.sdk.sip.SipCreator;
import com.jalnelix.sdk.sip.SipRegisterListener;
import com.jalnelix.sdk.sip.SipRegisterReceiver;
import com.jalnelix.sdk.vo.CallParam;
import com.jalnelix.sdk.vo.DeviceType;
import com.jalnelix.sdk.vo.SipEngineConfig;
import com.jalnelix.sdk.vo.SipProfileConfig;
import com.jalnelix.sdk.vo.VideoSize;
import com.jalnelix.utils.NetWorkUtils;
import com.jalnelix.utils.Utils;
import com.jalnelix.utils.VideoSizeMode;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.VideoRenderer;
import org.webrtc.VideoRendererGui;
import org.webrtc.videoengine.VideoCaptureAndroid;

/**
 * Implements the engine's registration and call-state observers, the video stream observer and the
 * MQTT connection callback, so the engine and the push client both call back into this one
 * instance; the live instance is also kept statically for isReady and instance().
 */
public class JalneLixPhoneService extends Service implements RegistrationEventListener, CallStateEventListener, VideoStreamObserver, MqttPushControlCenter.MqttConnectionCallBack {

    private static final String JALNELIX_PHONE_MANAGER_CONFIG = "jalnelix_phone_manager_config";
    private static final String REGISTER_LISTENER_CLASSNAME = "sip_register_main_listener";
    private static final String CALL_STATE_LISTENER_CLASSNAME = "call_state_main_listener";
    /**
     * Preference key holding the video size mode that last produced incoming video;
     * getVideoSizeMode reads it and refreshVideo writes it.
     */
    public static final String VIDEO_SIZE_MODE = "VideoSizeMode";
    /**
     * Upper bound on event-loop messages posted to mHandler but not yet handled; once three are
     * pending the timer skips posting, so a blocked main thread collects at most three queued
     * steps instead of one per tick.
     */
    private final static int max_event_count = 3;
    /**
     * Rectangle of the remote renderer created in initCamera; 0, 0, 100, 100 makes it cover the
     * whole GL view.
     */
    private final static int REMOTE_X = 0;
    private final static int REMOTE_Y = 0;
    private final static int REMOTE_WIDTH = 100;
    private final static int REMOTE_HEIGHT = 100;
    public static final String SIP_REGISTER_BROADCAST = "com.jalnelix.sip.register";
    /**
     * Wall-clock milliseconds of the last startService, stopService and onDestroy; they are only
     * logged, in onCreate and as seconds in printlnServiceInfo.
     */
    static long startTime;
    static long stopTime;
    static long destroyTime;
    /**
     * Caches a positive answer from isRegisterInnerService, so once InnerService is found the
     * package manager is not queried again in this process.
     */
    private static boolean isRegInnerService;
    /**
     * Assigned in onCreate and cleared near the end of onDestroy; isReady, instance, RunEventLoop
     * and startVideoChannel all test it.
     */
    private static JalneLixPhoneService the_service_instance_ = null;
    /**
     * Number of event-loop messages posted but not yet run; the timer thread increments it and
     * RunEventLoop on the main thread decrements it, which is why it is atomic.
     */
    final AtomicInteger eventLoopSendCount = new AtomicInteger();
    private final String TAG = JalneLixPhoneService.class.getSimpleName();
    /**
     * Set by createSip and never cleared, so it stays true after destroySipEngine.
     */
    private boolean isCreateSipEngine;
    /**
     * Lets other SDK code ask whether the engine was built and build it with the SIP info read in
     * onCreate, for setups where automatic creation is off.
     */
    public SipCreator sipCreator = new SipCreator() {
        @Override
        public boolean isCreateSip() {
            return isCreateSipEngine;
        }

        @Override
        public void createSip() {
            JalneLixPhoneService.this.createSip(mSipInfo);
        }
    };
    /**
     * Latches to true once refreshVideo sees incoming bitrate, which stops further resolution
     * stepping; reset when a call ends and in hangUp.
     */
    boolean rxBitrateReady = false;
    Gson mGson;
    volatile boolean mIsDestroy;
    /**
     * Scheduled 40 s after a push invitation arrives and cancelled by answerCall and by any SIP
     * call event; when it fires it returns at once if a call is connected, else it winds the
     * invitation down.
     */
    Runnable pushHangupRunnable = new Runnable() {
        @Override
        public void run() {

            if (InCalling()) return;

            CallState state = CallState.PushHangUp;

            JalneLixPhoneContract.CallStateListener com_callStateListener = getCallStateMainListener();
            if (!JalneLixPhoneService.this.InCalling()) {
                HuHuToCallInfo huHuToCallInfo = JalneLixPhoneCallInfo.getInstance().getHuHuToCallInfo();
                // Only the side marked as calling party publishes the MQTT hang-up; a callee
                // timing out just reports PushHangUp locally and clears its state.
                if (huHuToCallInfo != null && huHuToCallInfo.isCallingParty()) {
                    mqttHangUp(huHuToCallInfo.getRoomID(), huHuToCallInfo.getAppSipNO(), huHuToCallInfo.getTransactionID(), null);
                }
            }
            if (com_callStateListener != null) {
                com_callStateListener.OnPushCallStateChange(JalneLixPhoneService.this, state);
            }
            JalneLixPhoneCallInfo.getInstance().reset();
        }
    };
    private SipInfoData mSipInfo;
    private MqttPushControlCenter mqttPushControlCenter;
    private Handler mHandler;
    private VideoSize videoSize;
    private RTCAudioManager rtcAudioManager;
    private SipEngine mSipEngine = null;
    private RegisterState mRegisterState = RegisterState.none;
    /**
     * Single-thread scheduler for the event-loop tick; onDestroy shuts it down for good, after
     * which startTimer does nothing.
     */
    private ScheduledThreadPoolExecutor mTimberExecutor = new ScheduledThreadPoolExecutor(1);
    /**
     * Handle of the scheduled tick; non-null means the timer is running, and startTimer and
     * stopTimer use it to avoid scheduling twice.
     */
    private ScheduledFuture mSipRunLoopTask;
    private VideoRenderer.Callbacks remoteRender;
    /**
     * True selects camera index 1 and false index 0 in startVideoChannel and swapCamera.
     */
    private boolean usingFrontCamera = true;
    private VideoRendererGui.ScalingType scalingType;
    private Direction dir = Direction.Incoming;

    /**
     * Tries a plain startService first; if that throws, API 26 and later retry with
     * startForegroundService, which relies on onCreate calling startForeground in time. A failure
     * of the retry is swallowed.
     */
    public static void startService(Context context) {

        Intent intent = new Intent(context, JalneLixPhoneService.class);
        try {
            context.startService(intent);
        } catch (Throwable e) {
            Log.e("JalneLix", "start exception " + e.getMessage() + ", version = " + Build.VERSION.SDK_INT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    context.startForegroundService(intent);
                } catch (Exception e1) {
                    // ignore start service exception!
                }
            }
        }
        // Recorded even when both start attempts failed; onCreate logs its own delay against this
        // value.
        startTime = System.currentTimeMillis();
    }

    /**
     * Cancels the alarm keep-alive before the stop request and records the stop time shown by
     * printlnServiceInfo.
     */
    public static void stopService(Context context) {
        AlarmKeepAliveUtils.cancelKeepAliveIntent(context);
        stopTime = System.currentTimeMillis();
        try {
            context.stopService(new Intent(context, JalneLixPhoneService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //检测电话服务是否已经启动
    public static boolean isReady() {
        return the_service_instance_ != null;
    }

    /**
     * Throws instead of returning null while no service is alive, so callers that may run before
     * onCreate should test isReady first.
     */
    public static JalneLixPhoneService instance() {
        if (the_service_instance_ == null) {
            throw new RuntimeException("the_service_instance_ not instanciated yet");
        }
        return the_service_instance_;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The SIP info is read once here; later changes in SipInfoManager are seen only by
        // terminateSipEngine and the paths that read SipInfoManager again.
        mSipInfo = SipInfoManager.getInstance().getSipInfo();
        Log.e(TAG, "onCreate time : " + (System.currentTimeMillis() - startTime));

        // The service is handed over as the callback both at creation and through
        // addMqttConnectionCallBack; onDestroy removes the latter before destroying the push
        // center.
        mqttPushControlCenter = MqttPushControlCenter.createMqttPushCenter(this, this);
        mqttPushControlCenter.addMqttConnectionCallBack(this);
        TopicManager.instance().setPushControlCenter(mqttPushControlCenter);
        if (mqttPushControlCenter != null) mqttPushControlCenter.connect(0L);
        // From here isReady reports true; onDestroy sets the field back to null.
        the_service_instance_ = this;

        // Going foreground early matters when the service was launched through
        // startForegroundService, which requires startForeground shortly after start.
        showForegroundNotification();

        Log.e(TAG, "onCreate startForeground time : " + (System.currentTimeMillis() - startTime));

        // Main-looper handler: message 0 runs one engine event-loop step, so the engine is always
        // pumped on the main thread, and MQTT messages, the push timeout and the post-hang-up
        // check are posted here too.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        RunEventLoop();
                        break;
                }
            }
        };

        //网络广播接收器
        mNetWorkBroadCast = new NetWorkBroadCast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(mNetWorkBroadCast, filter);

        // Any keep-alive left from an earlier instance is cancelled before a new one is started.
        AlarmKeepAliveUtils.cancelKeepAliveIntent(getApplicationContext());
        AlarmKeepAliveUtils.startKeepAliveForAlarm(getApplicationContext());

        DLog.d(TAG, "onCreate->start");

        // When automatic creation is off the engine is built later through sipCreator.createSip.
        if (JalnelixSDKManager.isAutoCreateSip()) {
            createSip(mSipInfo);
        }
    }

    /**
     * Builds the engine from default SipEngineConfig values; sipInfo only reaches the log inside
     * createEngineAndStart.
     */
    private void createSip(SipInfoData sipInfo) {
        isCreateSipEngine = true;
        SipEngineConfig.Builder builder = new SipEngineConfig.Builder();
        createEngineAndStart(builder.build(), sipInfo);
        DLog.i(TAG, "createSipEngine Complete");
    }

    /**
     * On API 21 and later posts a notification on the SDK channel under id 1213 and goes
     * foreground; below API 21 the service does not go foreground at all.
     */
    void showForegroundNotification() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Log.i(TAG, "showForegroundNotification: VERSION > Android O");
            String channelId = JalneLixNotificationCompat.getChannelId(this);
            NotificationCompat.Builder nm = new NotificationCompat.Builder(this);
            nm.setChannelId(channelId);

            startForeground(1213, nm.build());
            // Only on API 21 to 23, and only when InnerService is declared for this package, is
            // the helper started; what it does is described on that class.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                if (isRegisterInnerService()) {
                    Intent innerIntent = new Intent(this, InnerService.class);
                    innerIntent.setPackage(getPackageName());
                    try {
                        startService(innerIntent);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            Log.i(TAG, "showForegroundNotification: VERSION < Android L");
        }
    }

    /**
     * Asks the package manager for a service matching InnerService in this package; a match is
     * cached in isRegInnerService, a miss is not, so the query repeats on each call until one is
     * found.
     */
    private boolean isRegisterInnerService() {

        if (!isRegInnerService) {
            Intent innerIntent = new Intent(this, InnerService.class);
            String pkg = getPackageName();
            innerIntent.setPackage(pkg);

            PackageManager pm = getPackageManager();
            List<ResolveInfo> list = pm.queryIntentServices(innerIntent, 0);
            // No resolvers means InnerService is not declared in the manifest.
            if (list == null || list.isEmpty()) return false;

            for (ResolveInfo ri : list) {
                if (ri != null && ri.serviceInfo != null
                        && pkg.equals(ri.serviceInfo.packageName)) {
                    isRegInnerService = true;
                    return true;
                }
            }
            isRegInnerService = false;
            return false;
        }
        return true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Both branches return the default start result; a missing mSipInfo only changes the log
        // line.
        if (mSipInfo == null) {
            DLog.d(TAG, "onStartCommand->start-----sipInfo is null");
            return super.onStartCommand(intent, flags, startId);
        }
        DLog.d(TAG, "onStartCommand->start");
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Tears the engine down and rebuilds it from the SIP info SipInfoManager holds now, which can
     * differ from mSipInfo; destroySipEngine clears mCurrentProfile, so the account has to be
     * registered again afterwards.
     */
    public void terminateSipEngine() {
        destroySipEngine();
        createSip(SipInfoManager.getInstance().getSipInfo());
    }

    /**
     * Teardown order: mark destroyed, release video, leave foreground, detach MQTT, stop the
     * network receiver and audio, stop the timer and pending handler work, then terminate the
     * engine and drop the static instance.
     */
    @Override
    public void onDestroy() {
        DLog.d(TAG, "onDestroy start ");
        mIsDestroy = true;
        destroyTime = System.currentTimeMillis();
        destroySurface();
        stopForeground(true);
        TopicManager.instance().setPushControlCenter(null);
        if (mqttPushControlCenter != null) {
            mqttPushControlCenter.removeMqttConnectionCallBack(JalneLixPhoneService.this);
            mqttPushControlCenter.onDestroy();
        }
        mRegisterState = RegisterState.none;
        if (mNetWorkBroadCast != null)
            unregisterReceiver(mNetWorkBroadCast);
        closeRtcAudioManager();
        // shutdownNow is final: startTimer checks isShutdown, so the tick cannot restart on this
        // instance.
        if (mTimberExecutor != null) {
            mTimberExecutor.shutdownNow();
        }
        // Drops queued event-loop steps and the 40 s push timeout so neither runs after the engine
        // is terminated below.
        if (mHandler != null) {
            mHandler.removeMessages(0);
            mHandler.removeCallbacks(pushHangupRunnable);
        }
        destroySipEngine();
        the_service_instance_ = null;
        mCurrentProfile = null;
        super.onDestroy();
        DLog.d(TAG, "-----Service----onDestroy---------end");
    }

    /**
     * Observers are removed before Terminate; the profile reference and the shared
     * SipRegisterListener are reset as well, since both belong to the old engine.
     */
    private void destroySipEngine() {

        if (mSipEngine != null) {
            mSipEngine.GetCallManager().DeRegisterCallStateObserver();
            mSipEngine.GetRegistrationManager().DeRegisterRegistrationObserver();
            mSipEngine.Terminate();
        }
        mSipEngine = null;
        mCurrentProfile = null;
        SipRegisterListener.singleListener.resetListener();
    }

    private VideoSizeMode getVideoSizeMode() {
        // An absent or empty preference falls back to QVGA. mSharedPreferences is assigned only in
        // initCamera, so initCamera has to run before this is called.
        String videoMode = mSharedPreferences.getString(VIDEO_SIZE_MODE, "");
        if (TextUtils.isEmpty(videoMode)) {
            return VideoSizeMode.QVGA;
        }
        return VideoSizeMode.fromInt(videoMode);
    }

    /**
     * Prepares video for a call: picks the better camera, binds the GL view, wraps a full-view
     * remote renderer in a new VideoRenderer, sends capture preview to local_surface and loads the
     * saved resolution. It then attaches the renderer and switches the call's video to send and
     * receive, steps that do nothing while no call is tracked.
     */
    public void initCamera(Activity cx, GLSurfaceView render, SurfaceView local_surface) {
        usingFrontCamera = UIUtils.checkCameraAndChoiceBetter();
        scalingType = VideoRendererGui.ScalingType.SCALE_ASPECT_FILL;

        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        VideoRendererGui.setView(render, new Runnable() {
            @Override
            public void run() {
                DLog.d(TAG, "VideoRendererGui loading...");
            }
        });
        remoteRender = VideoRendererGui.create(REMOTE_X, REMOTE_Y, REMOTE_WIDTH, REMOTE_HEIGHT, scalingType, false);

        // A wrapper left from an earlier initCamera is disposed before it is replaced, so only one
        // native renderer stays attached.
        if (remoteRenderWrapper != null) {
            remoteRenderWrapper.dispose();
            remoteRenderWrapper = null;
        }
        remoteRenderWrapper = new VideoRenderer(remoteRender);

        VideoCaptureAndroid.setLocalPreview(local_surface);

        VideoSizeMode videoSizeMode = getVideoSizeMode();

        videoSize = new VideoSize.Builder()
                .setVideoSizeType(videoSizeMode)
                .build();
        DLog.i(TAG, "init video size : " + videoSize);
        // The native handle is what the call's video stream draws remote frames into.
        long nativeVideoRenderer = remoteRenderWrapper.nativeVideoRenderer;
        connectRemoteRenderer(nativeVideoRenderer);
        startVideoChannel();
    }

    /**
     * Steps through a fixed cycle QCIF, QVGA, CIF, VGA, HD and back to QCIF; a null size or mode,
     * or any mode outside the cycle, yields QVGA. Example: from VGA the next size is HD, from HD
     * it wraps to QCIF.
     */
    protected VideoSize getNextVideoSize(VideoSize videoSize) {
        VideoSizeMode videoSizeMode;
        if (videoSize == null || videoSize.videoSizeMode == null) {
            videoSizeMode = VideoSizeMode.QVGA;
        } else {
            if (videoSize.videoSizeMode == VideoSizeMode.QCIF) {
                videoSizeMode = VideoSizeMode.QVGA;
            } else if (videoSize.videoSizeMode == VideoSizeMode.QVGA) {
                videoSizeMode = VideoSizeMode.CIF;
            } else if (videoSize.videoSizeMode == VideoSizeMode.CIF) {
                videoSizeMode = VideoSizeMode.VGA;
            } else if (videoSize.videoSizeMode == VideoSizeMode.VGA) {
                videoSizeMode = VideoSizeMode.HD;
            } else if (videoSize.videoSizeMode == VideoSizeMode.HD) {
                videoSizeMode = VideoSizeMode.QCIF;
            } else {
                videoSizeMode = VideoSizeMode.QVGA;
            }
        }

        VideoSize videoSizeNext = new VideoSize.Builder()
                .setVideoSizeType(videoSizeMode)
                .build();
        return videoSizeNext;
    }

    /**
     * Each call checks whether remote video arrives. While none has been seen, it moves to the
     * next resolution and restarts capture; once the bitrate is non-zero it latches rxBitrateReady
     * and saves the working size. Example: saved QVGA with no video steps to CIF, then VGA, and
     * video at VGA stores VGA.
     */
    public void refreshVideo(Activity cx) {

        if (!isReady()) return;

        // rx_bitrate is filled by OnIncomingRate for the current video channel.
        if (getVideoFrameInfo().rx_bitrate == 0) {
            DLog.i("sipengine", "start refresh video");
            //没有获取到对方视频
            if (!rxBitrateReady) {
                //尝试下一种分辨率
                videoSize = getNextVideoSize(videoSize);
            }
            DLog.d(TAG, "refreshVideo: " + videoSize.videoSizeMode);
            startVideoChannel(cx);
        } else {
            //成功标志，缓存当前分辨率
            rxBitrateReady = true;
            VideoSize curSize = videoSize;
            VideoSizeMode videoSizeMode = getVideoSizeMode();
            // The preference is written only when the working size differs from the stored one, so
            // repeated calls do not rewrite it.
            if (curSize != null && curSize.videoSizeMode != videoSizeMode) {
                mSharedPreferences.edit().putString(VIDEO_SIZE_MODE, curSize.videoSizeMode.getValue()).apply();
            }

        }
    }

    public VideoSize getVideoSize() {
        return videoSize;
    }

    /**
     * Computes the camera index and a display-corrected rotation, starts capture at videoSize,
     * sets the video direction to Inactive and back to SendRecv, then applies the output rotation.
     * remoteRenderWrapper must already exist, so initCamera has to run first.
     */
    public void startVideoChannel(Activity cx) {
        if (the_service_instance_ != null) {
            int cameraIndex = usingFrontCamera ? 1 : 0;
            int cameraOrientation = getCameraOrientation(cameraIndex);
            int rotation = getCameraOrientation(cx, cameraOrientation);
            setupVideoStream(cameraIndex, rotation, 0, remoteRenderWrapper.nativeVideoRenderer, videoSize);
            stopVideoChannel();
            startVideoChannel();

            int orientation = getCameraOrientation(cx, cameraOrientation);
            setCameraOutputRotation(orientation);
        }
    }

    /**
     * Profile of the account in use; set by registerSipAccount, cleared on deregistration and
     * engine teardown, and required by makeCall and the registration queries.
     */
    private SipProfile mCurrentProfile;

    /**
     * 发送Mqtt挂机消息
     */
    private void mqttHangUp(String appRoomID, String toSipNO, final String transactionID, String topic) {

        // Builds {"cmd":"hangUpCall","transactionID":…,"data":{"toSipNO":…}}, with a null number
        // sent as an empty string; receivers compare toSipNO with their own number to ignore their
        // own hang-up.
        JSONObject json = new JSONObject();
        Utils.putJsonValue(json, "cmd", "hangUpCall");
        Utils.putJsonValue(json, MqttKey.TRANSACTION_ID, transactionID);

        JSONObject jsonData = new JSONObject();
        Utils.putJsonValue(jsonData, MqttKey.TO_SIP_NO, toSipNO == null ? "" : toSipNO);
        try {
            json.put(MqttKey.DATA, jsonData);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (DLog.isDebug)
            DLog.e(TAG, "mqttHangUp()-------json=" + json.toString());

        MqttMessage message = new MqttMessage(json.toString().getBytes());
        // QoS 0 means at most once delivery, so a lost hang-up is not resent.
        message.setQos(0);

        if (mqttPushControlCenter != null) {
            // An empty topic falls back to the room topic, e.g. room 42 gives app/room_id/42; door
            // answers instead pass the topic the invitation came in on.
            if (TextUtils.isEmpty(topic)) {
                topic = "app/room_id/" + appRoomID;
            }
            mqttPushControlCenter.publish(topic, message);
        }
    }

    //输入参数SipEngineConfig 初始化配置参数  ：例如 视频编码、udp端口范围、stunServer地址 等等
    private void createEngineAndStart(SipEngineConfig config, SipInfoData sipInfo) {

        DLog.d(TAG, "start create sip engine");

        // Registration state restarts at none because any old engine and its registration are
        // discarded next.
        mRegisterState = RegisterState.none;

        // An existing engine is unhooked from both observers and terminated before the new one is
        // created.
        if (mSipEngine != null) {
            mSipEngine.GetCallManager().DeRegisterCallStateObserver();
            mSipEngine.GetRegistrationManager().DeRegisterRegistrationObserver();
            mSipEngine.Terminate();
            mSipEngine = null;
        }

        // A null engine means the native library failed to load; the service keeps running without
        // SIP and makeCall later logs the linker error.
        mSipEngine = SipEngineFactory.instance().CreateSipEngine(this);
        if (mSipEngine == null) {
            Log.e(TAG, "加载Sip引擎动态库失败");
            DLog.e(TAG, "加载Sip引擎动态库失败");

            return;
        }

        // Three DNS servers are added for the engine's name resolution.
        mSipEngine.AddDnsServer("114.114.114.114");
        mSipEngine.AddDnsServer("119.29.29.29");
        mSipEngine.AddDnsServer("8.8.8.8");

        Config cfg = mSipEngine.GetDefaultConfig();
        //自动分配
        try {
            cfg.tcp_port = 0;  // use system auto alloc
            cfg.tls_port = 0;  // use system auto alloc
            cfg.udp_port = 0;  // use system auto alloc
        } catch (NumberFormatException e) {

        }
        // Engine logging is on only when the config asks for it and the SDK is in debug mode;
        // loadConfig later sets log_on from the config alone.
        cfg.log_on = config.log_on && DLog.isDebug;
        cfg.use_turn_for_callee = true;
        cfg.rtp_packet_timeout_ms = config.rtp_packet_timeout_ms;
        cfg.log_level = config.log_level;
        cfg.Save();

        // Initialize runs after the port and timeout settings are saved; codec, NAT and audio
        // processing settings follow in loadConfig after initialization.
        mSipEngine.Initialize();

        DLog.d("*SipEngine*", "Start CoreEventProgress timer");


        setNetworkReachable(NetWorkUtils.isNetWorkEnable(this));
        // One concurrent call at most; OnCallStateChange also rejects a second NewCall itself with
        // 486.
        mSipEngine.GetCallManager().SetMaxConcurrentCall(1);
        mSipEngine.GetCallManager().RegisterCallStateObserver(this);
        mSipEngine.GetRegistrationManager().RegisterRegistrationObserver(this);
        //自动启动线程
        if (JalnelixSDKManager.isAutoRunLoop()) {
            JalneLixServiceActivityLifeCycle lifeCycle = JalnelixSDKManager.getLifeCycle();
            boolean isForegroundRunning = lifeCycle == null || lifeCycle.isForegroundRunning();
            if (isForegroundRunning) {
                this.startTimer();
            }
        }
        DLog.d(TAG, "cfg=" + cfg.toString());
        DLog.i(TAG, "sipInfo=" + sipInfo);

        loadConfig(mSipEngine, config);

        // Once the engine is set up, an explicit broadcast goes to SipRegisterReceiver.
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), SipRegisterReceiver.class);
        Utils.sendBroadcast(getApplicationContext(), intent);
    }

    /**
     * Synchronized with stopTimer so the task handle is checked and set as one step. Each 100 ms
     * tick posts message 0 to the main handler unless three are already pending, so the engine
     * loop only ever runs on the main thread. Example: a main thread blocked for one second queues
     * three steps, not ten.
     */
    public synchronized void startTimer() {

        if (mSipRunLoopTask == null
                && mTimberExecutor != null && !mTimberExecutor.isShutdown()) {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    if (mHandler != null) {
                        if (eventLoopSendCount.get() < max_event_count) {
                            eventLoopSendCount.incrementAndGet();
                            mHandler.sendEmptyMessage(0);
                        } else if (DLog.isDebug) {
                            DLog.i("ignore loop send");
                        }
                    }
                }
            };
            // Network reachability is refreshed each time the timer is started.
            setNetworkReachable(NetWorkUtils.isNetWorkEnable(getApplication()));
            DLog.d(TAG, "Start CoreEventProgress timer");
            Log.d(TAG, "Start CoreEventProgress timer");

            mSipRunLoopTask = mTimberExecutor.scheduleAtFixedRate(r, 0, 100, TimeUnit.MILLISECONDS);
        }
    }

    // 停止SIP注册信息更新和数据接收
    public synchronized void stopTimer() {

        // cancel(false) lets a tick already running finish; messages it posted still run
        // RunEventLoop once each.
        if (mSipRunLoopTask != null && mTimberExecutor != null && !mTimberExecutor.isShutdown()) {
            DLog.d(TAG, "Stop CoreEventProgress timer");
            Log.d(TAG, "Start CoreEventProgress timer");
            mSipRunLoopTask.cancel(false);
            mSipRunLoopTask = null;
        }
    }

    //用于更新注册信息和数据接收
    void RunEventLoop() {
        // The counter is decremented first so it stays in step with posted messages even when the
        // engine is gone; the step is skipped once the service instance is cleared.
        eventLoopSendCount.decrementAndGet();
        if (mSipEngine != null && the_service_instance_ != null)
            mSipEngine.RunEventLoop();
    }

    //判断Profile是否注册成功
    public boolean ProfileIsRegistered() {

        // False whenever there is no current profile or no engine, without asking the engine.
        if (mCurrentProfile != null && mSipEngine != null)
            return mSipEngine.GetRegistrationManager().ProfileIsRegistered(mCurrentProfile);
        return false;
    }

    //刷新Profile注册信息
    public void RefreshRegistration() {

        // Does nothing until registerSipAccount has set a profile.
        if (mCurrentProfile != null && mSipEngine != null) {
            DLog.d(TAG, "刷新注册");
            mSipEngine.GetRegistrationManager().RefreshRegistration(mCurrentProfile);
        }
    }

    public RegisterState getRegisterState() {
        return mRegisterState;
    }

    public void setRegisterState(RegisterState registerState) {
        mRegisterState = registerState;
    }

    /**
     * Copies user agent, logging, STUN, TURN, RTP port range, codecs and packet timeout into the
     * engine's default config and saves it, then sets voice processing. Echo control is on when
     * either AEC or AECM is requested, with 3 as the second value when audio_aec is set and 4
     * otherwise: AECM only gives (1, 4), neither gives (0, 4).
     */
    private void loadConfig(SipEngine sip, SipEngineConfig cfg) {
        if (sip == null) {
            return;
        }
        Config cfg_sip = sip.GetDefaultConfig();
        // The user agent includes the device manufacturer from Build.MANUFACTURER.
        cfg_sip.user_agent = "Android Client 1.0 (" + Build.MANUFACTURER + ")";
        cfg_sip.log_on = cfg.log_on;
        cfg_sip.log_level = cfg.log_level;
        cfg_sip.stun_server = cfg.stun_server;
        cfg_sip.stun_server_port = cfg.stun_server_port;
        cfg_sip.turn_server = cfg.turn_server;
        cfg_sip.turn_server_port = cfg.turn_server_port;
        cfg_sip.turn_username = cfg.turn_username;
        cfg_sip.turn_password = cfg.turn_password;
        cfg_sip.rtp_port_start = cfg.rtp_port_start;
        cfg_sip.rtp_port_end = cfg.rtp_port_end;
        cfg_sip.audio_codecs = cfg.audioCodecs;
        cfg_sip.video_codecs = cfg.videoCodecs;
        cfg_sip.rtp_packet_timeout_ms = cfg.rtp_packet_timeout_ms;
        cfg_sip.Save();

        // 设置音频 自动 增益 等
        RTCVoiceEngine voe = sip.GetMediaEngine().GetVoiceEngine();

        int ec_mode = (cfg.audio_aecm || cfg.audio_aec) ? 1 : 0;
        int aecm_mode = cfg.audio_aec ? 3 : 4;

        voe.SetAECMode(ec_mode, aecm_mode);
        // Gain control and noise suppression are each switched on or off with fixed second values
        // 3 and 5.
        voe.SetAGCMode(cfg.audio_agc ? 1 : 0, 3);
        voe.SetNSMode(cfg.audio_ns ? 1 : 0, 5);
        DLog.e(TAG, cfg_sip.toString());
        Log.e(TAG, "loadConfig: " + getGson().toJson(cfg_sip));
    }

    private Gson getGson() {
        if (mGson == null) {
            mGson = new Gson();
        }
        return mGson;
    }

    //Profile取消注册与删除
    public void makeDeRegister(String sip_no) {

        // A missing engine and a null or empty number are ignored.
        if (mSipEngine == null)
            return;
        if (sip_no == null || "".equals(sip_no))
            return;

        // Keeps deregistering and deleting while the profile manager still returns a profile for
        // the number, resetting state each time; n caps the loop at six passes so a profile that
        // outlives deletion cannot make it spin.
        SipProfile sip = mSipEngine.GetSipProfileManager().selectSipProfile(sip_no);
        int n = 0;
        while (sip != null) {
            n++;
            mRegisterState = RegisterState.none;
            mSipEngine.GetRegistrationManager().MakeDeRegister(sip);
            mSipEngine.GetSipProfileManager().deleteSipProfile(sip);
            mCurrentProfile = null;
            sip = mSipEngine.GetSipProfileManager().selectSipProfile(sip_no);
            if (n > 5) {
                break;
            }
        }
    }

    /**
     * True when a profile exists for the number, whether or not it is currently registered with
     * the server.
     */
    public boolean isRegisterSipProfile(String sip_no) {
        if (mSipEngine == null) {
            return false;
        }
        SipProfileManager profileManager = mSipEngine.GetSipProfileManager();
        if (profileManager == null) {
            return false;
        }
        SipProfile tempProfile = profileManager.selectSipProfile(sip_no);
        if (tempProfile != null) {
            return true;
        }
        return false;
    }

    private VideoRenderer remoteRenderWrapper = null;
    private JalneLixPhoneContract.RetryRegistrationListener mRegisterMainListener = null;

    /**
     * Falls back to a new IncomingListener when none was set, so callers always receive a
     * listener.
     */
    private JalneLixPhoneContract.CallStateListener getCallStateMainListener() {
        if (mCallStateMainListener == null) {
            mCallStateMainListener = new IncomingListener();
        }

        return mCallStateMainListener;
    }

    /**
     * Releases the native remote renderer; initCamera must run again before remote video can be
     * shown.
     */
    public void destroySurface() {

        remoteRender = null;
        if (remoteRenderWrapper != null) {
            remoteRenderWrapper.dispose();
            remoteRenderWrapper = null;
        }
    }

    @SuppressLint("NewApi")
    public void setCallStateMainListener(JalneLixPhoneContract.CallStateListener mCallStateMainListener) {
        this.mCallStateMainListener = mCallStateMainListener;
    }

    //注册监听
    private JalneLixPhoneContract.RetryRegistrationListener getRegisterMainListener() {

        // Defaults to the shared SipRegisterListener, which is also reset after registration
        // success and on engine teardown.
        if (mRegisterMainListener == null) {
            mRegisterMainListener = SipRegisterListener.singleListener;
        }
        return mRegisterMainListener;
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public void setRegisterMainListener(JalneLixPhoneContract.RetryRegistrationListener listener) {
        mRegisterMainListener = listener;
    }

    /**
     * 注册
     */
    public void registerSipAccount(SipProfileConfig sipProfileConfig) {

        // Nothing happens without an engine.
        if (mSipEngine == null)
            return;

        DLog.d(TAG, "registerSipAccount()" + sipProfileConfig.transportType.toString());

        // The state becomes registering even when the check below returns early for a missing
        // number, password or server.
        mRegisterState = RegisterState.registering;
        if (TextUtils.isEmpty(sipProfileConfig.phoneNumber) || TextUtils.isEmpty(sipProfileConfig.password) ||
                TextUtils.isEmpty(sipProfileConfig.sip_server)) {
            return;
        }

        SipProfile oldProfile = mCurrentProfile;

        // If any account field differs from the current profile and that profile is registered, it
        // is deregistered first, so a changed number, server, transport, expiry or mode does not
        // leave the old registration active.
        if (oldProfile != null) {
            if (!oldProfile.username.equals(sipProfileConfig.phoneNumber)
                    || !oldProfile.password.equals(sipProfileConfig.password)
                    || !oldProfile.proxy.equals(sipProfileConfig.proxy)
                    || !oldProfile.domain.equals(sipProfileConfig.sip_server)
                    || !oldProfile.auth_name.equals(sipProfileConfig.auth_name)
                    || oldProfile.trans_type != sipProfileConfig.transportType
                    || oldProfile.register_expire != sipProfileConfig.expire
                    || oldProfile.webrtc_mode != sipProfileConfig.use_webrtc_mode) {
                if (mSipEngine.GetRegistrationManager().ProfileIsRegistered(oldProfile)) {
                    mSipEngine.GetRegistrationManager().MakeDeRegister(oldProfile);
                    mCurrentProfile = null;
                }
            }
        }


        // Reuses the profile already stored for this number or creates one, then overwrites all
        // fields before saving.
        mCurrentProfile = mSipEngine.GetSipProfileManager().selectSipProfile(sipProfileConfig.phoneNumber);
        if (mCurrentProfile == null) {
            mCurrentProfile = mSipEngine.GetSipProfileManager().createSipProfile(sipProfileConfig.phoneNumber);
        }
        //配置Ua
        mCurrentProfile.username = sipProfileConfig.phoneNumber;
        mCurrentProfile.auth_name = sipProfileConfig.phoneNumber;//用户的账号作为 auth_name
        mCurrentProfile.displayname = sipProfileConfig.display_name;
        mCurrentProfile.password = sipProfileConfig.password;
        mCurrentProfile.domain = sipProfileConfig.sip_server;
        mCurrentProfile.proxy = sipProfileConfig.proxy;
        mCurrentProfile.send_register = sipProfileConfig.send_register;
        mCurrentProfile.webrtc_mode = sipProfileConfig.use_webrtc_mode;
        mCurrentProfile.rtcp_fb = sipProfileConfig.use_rtcp_fb;
        mCurrentProfile.register_expire = sipProfileConfig.expire;
        mCurrentProfile.trans_type = sipProfileConfig.transportType;
        mCurrentProfile.Save();
        // The outcome arrives through the OnRegistration callbacks, which set mRegisterState and
        // notify listeners.
        mSipEngine.GetRegistrationManager().MakeRegister(mCurrentProfile);
        DLog.i(TAG, "成功=" + mCurrentProfile.toString());
        Log.e(TAG, "registerSipAccount: " + mCurrentProfile.username);
    }

    /**
     * Answers a push invitation by dialing out after cancelling the 40 s timeout. For incoming
     * type 1 it publishes a hangUpCall carrying this user's number so other devices leave the
     * ringing state, records the answer through the API and dials the door. Otherwise it dials the
     * app peer. When the matching info is missing, it publishes hang-ups for whatever info exists
     * and returns false.
     */
    public boolean answerCall() {
        mHandler.removeCallbacks(pushHangupRunnable);
        // This user's number comes from mSipInfo, or from SipInfoManager when onCreate had none;
        // it is null if neither has info.
        SipInfoData selfInfo = mSipInfo != null ? mSipInfo : SipInfoManager.getInstance().getSipInfo();
        String selfSipNo = selfInfo == null ? null : selfInfo.sip_no;
        if (JalneLixPhoneCallInfo.getInstance().getIncommingType() == 1) {
            DoorCallInfo doorCallInfo = JalneLixPhoneCallInfo.getInstance().getDoorCallInfo();
            if (doorCallInfo != null) {

                DLog.d(TAG, "------------answerCall()------makeCall----------");

                mqttHangUp(doorCallInfo.getAppRoomId(),
                        selfSipNo,
                        doorCallInfo.getTransactionID(), doorCallInfo.getTopic());

                String transactionId = doorCallInfo.getTransactionID();
                // The answer record is sent only when a transaction id exists and the API manager
                // is set; its result is only logged and does not affect the call.
                if (!TextUtils.isEmpty(transactionId) && JalnelixSDKManager.getJalnelixAPIManager() != null) {
                    JalnelixSDKManager.getJalnelixAPIManager().setAnswer(transactionId, "1", new JalnelixAPICallBack<String>() {
                        @Override
                        public void onResponse(String response) {
                            DLog.d(TAG, "通话记录成功");
                        }

                        @Override
                        public void onFailure(CustomerThrowable error) {
                            Log.e(TAG, "通话记录失败 " + error.getMessage());
                        }
                    });
                }

                return makeCall
                        (JalneLixPhoneService.this, doorCallInfo.getDoorSipNo(),
                                doorCallInfo.getAppRoomId(),
                                doorCallInfo.getDoorId(),
                                doorCallInfo.getJalnelixName()
                        );
            }
        } else {
            HuHuToCallInfo huHuToCallInfo = JalneLixPhoneCallInfo.getInstance().getHuHuToCallInfo();
            if (huHuToCallInfo != null) {

                DLog.d(TAG, "------------answerCall()------getHuHuToCallInfo----------");

                // App-to-app answers dial the peer number with a leading '*', pass the room in the
                // X-room-no header and request video only when callType is 1.
                CallParam callParam = new CallParam.Builder("*" + huHuToCallInfo.getAppSipNO())
                        .putHeaderMap("X-room-no", huHuToCallInfo.getRoomID())
                        .setVideoEnabled(huHuToCallInfo.getCallType() == 1)
                        .build();

                mqttHangUp(huHuToCallInfo.getRoomID(), selfSipNo,
                        huHuToCallInfo.getTransactionID(), null);

                return makeCall(callParam);
            }
        }
        // Reached when the stored type does not match the stored info; both kinds of info are
        // checked and a hang-up is published for each one present.
        HuHuToCallInfo huHuToCallInfo = JalneLixPhoneCallInfo.getInstance().getHuHuToCallInfo();
        if (huHuToCallInfo != null) {
            mqttHangUp(huHuToCallInfo.getRoomID(), huHuToCallInfo.getAppSipNO(),
                    huHuToCallInfo.getTransactionID(), null);
        }
        DoorCallInfo doorCallInfo = JalneLixPhoneCallInfo.getInstance().getDoorCallInfo();
        if (doorCallInfo != null) {
            mqttHangUp(doorCallInfo.getAppRoomId(), selfSipNo, doorCallInfo.getTransactionID(), null);
        }
        DLog.d(TAG, "answerCall--End---");
        return false;
    }

    //呼叫门禁机
    public boolean makeCall(Context context, String doorSipNo, String roomId, String doorId, String displayName) {
        // Returns false when the service is not ready, the context, door number, room or display
        // name is empty (doorId may be empty), or the engine failed to load.
        if (!isReady()) {
            Log.e("JalnelixSipEngine", "The sip engine is not initialized!");
            return false;
        }
        if (context == null || TextUtils.isEmpty(doorSipNo) || TextUtils.isEmpty(roomId)
                || TextUtils.isEmpty(displayName)) {
            Log.e("JalnelixSipEngine", "There is a parameter is empty");
            LogExtractor.e(TAG, "There is a parameter is empty");
            return false;
        }
        if (mSipEngine == null) {
            Log.e(TAG, "makeCall: Sip引擎启动失败 " + SipEngineFactoryImpl.linkerSipDynamicLibError);
            LogExtractor.e(TAG, "Sip Engine start error " + SipEngineFactoryImpl.linkerSipDynamicLibError);
            return false;
        }
        // Door calls always request video and carry the room in the X-room-id header.
        CallParam callParam = new CallParam.Builder(doorSipNo)
                .putHeaderMap("X-room-id", roomId)
                .build();
        callParam.setVideo(true);
        callParam.setMqttCall(false);
        callParam.setCallDisplayName(displayName);
        callParam.setStrDirection("outgoing");
        callParam.setSelfDeviceType(DeviceType.ANDROID_TERMINAL);
        callParam.setOtherDeviceType(DeviceType.ACCESS_CONTROL);
        callParam.setRoomId(roomId);
        callParam.setDoorId(doorId);
        callParam.setmAction("呼叫门禁机");
        return makeCall(callParam);
    }

    /**
     * Requires a profile and an engine; with automatic run loop the timer is started because the
     * engine only advances through RunEventLoop. The parameters are stored in the shared call info
     * and the extension headers are set on the call manager just before MakeCall. True means the
     * engine created a call object, not that the call connected.
     */
    private boolean makeCall(CallParam callParam) {
        if (mCurrentProfile == null || mSipEngine == null) {
            DLog.e(TAG, "没有注册");
            LogExtractor.e(TAG, "not register");
            return false;
        }
        if (JalnelixSDKManager.isAutoRunLoop()) {
            startTimer();
        }
        DLog.d(TAG, "开始拨打电话");
        DLog.i(TAG, callParam.toString());
        String number = callParam.getNumber();
        HashMap<String, String> headerMap = callParam.getHeaderMap();
        boolean dataEnabled = callParam.getDataEnabled();
        boolean videoEnabled = callParam.getVideoEnabled();
        boolean audioEnabled = callParam.getAudioEnabled();
        JalneLixPhoneCallInfo.getInstance().setCallParam(callParam);
        mSipEngine.GetCallManager().PutExtensionHeaderMap(headerMap);
        return mSipEngine.GetCallManager()
                .MakeCall(mCurrentProfile, number, "android", audioEnabled, videoEnabled, dataEnabled) != null;
    }

    public boolean muteMic(boolean mute) {
        // The microphone is changed only while InCalling reports a connected call.
        Call call = JalneLixPhoneCallInfo.getInstance().getCall();
        if (InCalling()) {
            call.GetMediaStream().GetAudioStream().MuteMic(mute);
        }

        return false;
    }

    public boolean AnswerCall(boolean hasVideo) {

        // Accepts the tracked call, passing a fixed true first and hasVideo second; false when no
        // call is tracked.
        Call call = JalneLixPhoneCallInfo.getInstance().getCall();
        if (call != null) {
            call.Accept(true, hasVideo);
            return true;
        }
        return false;
    }

    public boolean suscribe(String[] topicArray) {
        // QoS values are taken from the push center per topic; false without a push center.
        if (mqttPushControlCenter != null) {
            int[] qos = mqttPushControlCenter.getQos(topicArray);
            return mqttPushControlCenter.subscribe(topicArray, qos);
        }
        return false;
    }

    @Override
    public void connectionLost(Throwable cause) {
        DLog.d(TAG, "push is lost ");
    }

    void pushHandlerHangup() {
        // Arms the same 40 s timeout as messageArrived, without removing an earlier one first.
        if (mHandler != null) {
            mHandler.postDelayed(pushHangupRunnable, 40 * 1000);
        }
    }

    @Override
    public void messageArrived(String topic, final MqttMessage message) throws Exception {

        // Called on the MQTT client's thread; all parsing and state changes are posted to the main
        // handler so they run on the same thread as RunEventLoop. Commands other than makeCall and
        // hangUpCall are consumed by processBusinessMessage.
        DLog.d(TAG, "receiver mqtt message " + (mHandler == null));
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String jsonStr = new String(message.getPayload());

                DLog.i(TAG, "messageArrived：mqtt->message = " + jsonStr);

                try {
                    JSONObject json = new JSONObject(jsonStr);
                    String cmd = Utils.getJsonString(json, "cmd");
                    DLog.d(TAG, String.format("mqtt message cmd [%s]", cmd));

                    //业务消息处理或者呼叫对讲消息处理:如果处理了业务消息，则不需要再处理呼叫对讲
                    if (!processBusinessMessage(jsonStr, cmd)) {
                        //否则走正常呼叫对讲消息流程
                        if (MqttKey.MAKE_CALL.equals(cmd) || MqttKey.HANG_UP_CALL.equals(cmd)) {
                            if (MqttKey.MAKE_CALL.equals(cmd)) {

                                // A new invitation is dropped while a call is connected.
                                if (InCalling()) {
                                    DLog.d(TAG, "messageArrived = 当前正在通话当中");
                                    return;
                                }
                                String transactionID = Utils.getJsonString(json, MqttKey.TRANSACTION_ID);
                                DoorCallInfo doorCallInfo = JalneLixPhoneCallInfo.getInstance().getDoorCallInfo();
                                // While a door invitation is pending, only messages with its
                                // transaction id pass; a different one is ignored rather than
                                // replacing it.
                                if (doorCallInfo != null && !TextUtils.equals(doorCallInfo.getTransactionID(), transactionID)) {
                                    DLog.d(TAG, "messageArrived = 当前用户是来电状态，忽略消息 ：" + transactionID);
                                    return;
                                }
                                JSONObject jsonData = Utils.getJSONObject(json, MqttKey.DATA);
                                if (jsonData != null) {
                                    int type = Utils.getJsonInt(jsonData, MqttKey.INCOMING_TYPE);

                                    JSONArray disturbSip = Utils.getJsonArray(jsonData, MqttKey.DISTURB_SIP);
                                    // If this user's SIP number is listed in disturbSip the
                                    // invitation is dropped without notifying anyone.
                                    boolean disturb = processOpenDisturbSipArray(disturbSip);

                                    if (disturb) {
                                        return;
                                    }
                                    int callState;
                                    // incomingType 1 fills DoorCallInfo; any other value is
                                    // handled as an app-to-app call and fills HuHuToCallInfo.
                                    if (type == 1) {
                                        callState = CallState.PushInconnimg.IntgerValue();
                                        DoorCallInfo callInfo = new DoorCallInfo();
                                        callInfo.setAppRoomId(Utils.getJsonString(jsonData, MqttKey.APP_ROOM_ID));
                                        callInfo.setJalnelixGuid(Utils.getJsonString(jsonData, MqttKey.DOOR_GUID));
                                        callInfo.setJalnelixName(Utils.getJsonString(jsonData, MqttKey.DOOR_NAME));
                                        callInfo.setDoorId(Utils.getJsonString(jsonData, MqttKey.DOOR_ID));
                                        callInfo.setDoorSipNo(Utils.getJsonString(jsonData, MqttKey.DOOR_SIP_NO));
                                        callInfo.setCallerImg(Utils.getJsonString(jsonData, MqttKey.CALLERIMG));
                                        callInfo.setTransactionID(Utils.getJsonString(json, MqttKey.TRANSACTION_ID));
                                        callInfo.setExpiredAt(Utils.getJsonString(json, MqttKey.EXPIRED_AT));
                                        callInfo.setTitle(Utils.getJsonString(json, MqttKey.TITLE));
                                        callInfo.setContent(Utils.getJsonString(json, MqttKey.CONTENT));
                                        callInfo.setTopic(topic);
                                        callInfo.setIncomingType(type);
                                        JalneLixPhoneCallInfo.getInstance().setDoorCallInfo(callInfo);
                                    } else {
                                        String appSipNO = Utils.getJsonString(jsonData, MqttKey.APP_SIP_NO);
                                        HuHuToCallInfo callInfo = new HuHuToCallInfo();
                                        callInfo.setTransactionID(Utils.getJsonString(json, MqttKey.TRANSACTION_ID));
                                        callInfo.setAppSipNO(appSipNO);
                                        callInfo.setCallType(Utils.getJsonInt(jsonData, MqttKey.CALL_TYPE));
                                        callInfo.setFromUserID(Utils.getJsonString(jsonData, MqttKey.FROM_USER_ID));
                                        callInfo.setIncomingType(type);
                                        callInfo.setRemoteRoomID(Utils.getJsonString(jsonData, MqttKey.REMOTE_ROOM_ID));
                                        callInfo.setRoomID(Utils.getJsonString(jsonData, MqttKey.ROOM_ID));
                                        callInfo.setRoomNO(Utils.getJsonString(jsonData, MqttKey.ROOM_NO));
                                        callInfo.setRoomName(Utils.getJsonString(jsonData, MqttKey.ROOM_NAME));
                                        callInfo.setTitle(Utils.getJsonString(json, MqttKey.TITLE));
                                        // When the app number in the message is this user's own,
                                        // this device placed the call and becomes the calling
                                        // party with PushNewCall; otherwise it rings with
                                        // PushInconnimg.
                                        if (mSipInfo != null && appSipNO.equals(mSipInfo.sip_no)) {
                                            callState = CallState.PushNewCall.IntgerValue();
                                            callInfo.setCallingParty(true);
                                        } else {
                                            callInfo.setCallingParty(false);
                                            callState = CallState.PushInconnimg.IntgerValue();
                                        }
                                        JalneLixPhoneCallInfo.getInstance().setHuHuToCallInfo(callInfo);
                                    }

                                    CallState state = CallState.fromInt(callState);

                                    // State and type are stored so answerCall can pick the door or
                                    // app branch later.
                                    JalneLixPhoneCallInfo.getInstance().setCallState(state).setIncommingType(type);

                                    JalneLixPhoneContract.CallStateListener com_mainListener = getCallStateMainListener();
                                    if (com_mainListener != null) {
                                        com_mainListener.OnPushCallStateChange(JalneLixPhoneService.this, state);
                                    }


                                    // Any earlier timeout is cancelled first, so each accepted
                                    // invitation gets a fresh 40 s window.
                                    mHandler.removeCallbacks(pushHangupRunnable);
                                    //来电40秒
                                    mHandler.postDelayed(pushHangupRunnable, 40 * 1000);
                                }

                            } else {
                                // A hang-up is ignored while a call is connected, so it cannot end
                                // a call this device has already joined.
                                if (InCalling()) {
                                    DLog.d(TAG, "OnPushCallStateChange=当前正在通话中");
                                    return;
                                }
                                // A hang-up for the pending door transaction is applied unless its
                                // toSipNO is this user's own number, which marks the echo of this
                                // device's own answer; a hang-up with no door info or a different
                                // transaction is ignored, so app-to-app hang-ups are not acted on
                                // here.
                                String transactionID = Utils.getJsonString(json, MqttKey.TRANSACTION_ID);
                                DoorCallInfo doorCallInfo = JalneLixPhoneCallInfo.getInstance().getDoorCallInfo();
                                //只要有任意一个用户接听后，所有用户退出来电界面
                                if (doorCallInfo != null &&
                                        !TextUtils.isEmpty(transactionID) &&
                                        TextUtils.equals(transactionID, doorCallInfo.getTransactionID())) {
                                    //自己发的挂断消息不响应
                                    JSONObject data = Utils.getJSONObject(json, MqttKey.DATA);
                                    String toSipNo = Utils.getJsonString(data, MqttKey.TO_SIP_NO);
                                    if (!TextUtils.isEmpty(toSipNo)) {
                                        String selfSip = SipInfoManager.getInstance().getSipInfo().sip_no;
                                        if (toSipNo.equals(selfSip)) {
                                            DLog.d(TAG, "receiver self mqtt message");
                                            return;//谁发的谁不处理
                                        }
                                    }

                                } else if (doorCallInfo == null || !TextUtils.equals(transactionID, doorCallInfo.getTransactionID())) {
                                    return;
                                }


                                DLog.d(TAG, "push Hang Up");


                                // The listener receives PushHangUp and the shared call info is
                                // cleared, ending the ringing state.
                                CallState state = CallState.PushHangUp;

                                JalneLixPhoneContract.CallStateListener com_mainListener = getCallStateMainListener();
                                if (com_mainListener != null) {
                                    com_mainListener.OnPushCallStateChange(JalneLixPhoneService.this, state);
                                }

                                JalneLixPhoneCallInfo.getInstance().reset();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Scans the array for this user's SIP number; entries that cannot be read are skipped.
     * Example: ["100","200"] with own number "200" returns true; a null or empty array returns
     * false.
     */
    boolean processOpenDisturbSipArray(JSONArray disturbSip) {
        boolean disturb = false;

        if (disturbSip != null && disturbSip.length() != 0) {
            DLog.i(TAG, "processOpenDisturbSipArray: " + disturbSip.toString());

            String selfSip = SipInfoManager.getInstance().getSipInfo().sip_no;
            DLog.i(TAG, "processOpenDisturbSipArray: selfSip=" + selfSip);

            for (int i = 0; i < disturbSip.length(); i++) {

                try {
                    String string = disturbSip.getString(i);
                    if (TextUtils.equals(string, selfSip)) {
                        disturb = true;
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        DLog.d(TAG, "processOpenDisturbSipArray: intercept " + disturb);
        return disturb;
    }

    /**
     * Returns false only for an empty cmd, makeCall or hangUpCall, leaving those to the call flow.
     * Anything else is consumed: parsed into PushInfoData and broadcast with a fixed action and
     * this package name as category. A payload that cannot be parsed is logged and still counts as
     * handled.
     */
    boolean processBusinessMessage(String jsonStr, String cmd) {
        if (TextUtils.isEmpty(cmd)) return false;
        //挂机，呼叫
        if (cmd.equals("makeCall") || cmd.equals("hangUpCall")) return false;

        Intent intent = new Intent("com.doordusdk.mobile.push");
        Bundle mBundle = new Bundle();
        PushInfoData data = null;
        // Reuses the lazily created Gson shared with getGson.
        Gson gson = mGson;
        if (gson == null) {
            gson = new Gson();
            mGson = gson;
        }
        try {
            data = gson.fromJson(jsonStr, PushInfoData.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (data == null) {
            Log.e(TAG, "业务消息推送数据无法解析-->" + jsonStr);
            return true;
        } else {
            DLog.d(TAG, "收到业务消息推送");
        }

        mBundle.putSerializable("PUSH_DATA", data);
        intent.putExtras(mBundle);

        // For auth_expires, type Add subscribes to the room topic and Del unsubscribes; an empty
        // type or room_id 0 leaves topics alone. Example: Add with room 42 adds app/room_id/42.
        // The broadcast below is sent in every case.
        if (cmd.equalsIgnoreCase("auth_expires")) {

            String type = data.getData().getType();
            int room_id = data.getData().getRoom_id();

            if (!TextUtils.isEmpty(type) && room_id != 0) {
                DLog.d(TAG, "authChange: " + type);
                String topic = String.format("app/room_id/%d", room_id);
                if ("Add".equalsIgnoreCase(type)) {
                    data.getData().getRoom_id();
                    TopicManager.instance().addNewTopic(topic);
                } else if ("Del".equalsIgnoreCase(type)) {
                    TopicManager.instance().removeTopic(topic);
                }
            }
        }

        intent.addCategory(getPackageName());
        Utils.sendBroadcast(this, intent);
        return true;
    }

    /**
     * Uses callerImg from the door invitation when present; otherwise builds the relative path
     * caller/<guid>/<yyyy/MM/dd of expiredAt>/<transactionID>.jpg, e.g. guid g1 and transaction t1
     * end in /t1.jpg. expiredAt is parsed with Long.parseLong, so a non-numeric value throws. Null
     * without door info.
     */
    public String getIncomeAvatarUrl() {

        if (JalneLixPhoneCallInfo.getInstance().getDoorCallInfo() != null) {
            DoorCallInfo doorCallInfo = JalneLixPhoneCallInfo.getInstance().getDoorCallInfo();
            String callerImg = doorCallInfo.getCallerImg();
            if (callerImg == null || callerImg.isEmpty()) {
                String jalnelixGuid = "/" + doorCallInfo.getJalnelixGuid();
                String timeStr = "/" + Utils.dateFormat(Long.parseLong(doorCallInfo.getExpiredAt()), "yyyy/MM/dd");
                String transactionID = "/" + doorCallInfo.getTransactionID() + ".jpg";
                return "caller" + jalnelixGuid + timeStr + transactionID;
            }
            return callerImg;
        }
        return null;
    }

    @Override
    public void deliverComplete(IMqttDeliveryToken token) {
        DLog.d(TAG, "推送回调函数deliveryComplete方法执行 --->>>>>" + "IMqttDeliveryToken =" + token.toString());
    }

    /**
     * Keeps the last NetworkInfo seen so a change of network type can be told apart from a plain
     * reconnect.
     */
    class NetWorkBroadCast extends BroadcastReceiver {

        private NetworkInfo mNetworkInfo = null;


        @Override
        public void onReceive(Context context, Intent intent) {
            DLog.d(TAG, "网络状态改变");
            NetworkInfo info = NetWorkUtils.getNetworkInfo(JalneLixPhoneService.this);
            try {

                if (NetWorkUtils.isNetWorkEnable(info)) {
                    DLog.d(TAG, info.getTypeName() + ": 网络状态[UP]");
                    if (mSipEngine != null) {
                        // On a change of network type, such as Wi-Fi to mobile, reachability is
                        // set false and then true, giving the engine a down and up transition
                        // rather than a single up.
                        if (mNetworkInfo != null && mNetworkInfo.getType() != info.getType()) {
                            DLog.w(TAG, "网络切换 [" + mNetworkInfo.getTypeName() + " => " + info.getTypeName() + "]!");
                            setNetworkReachable(false);
                        }
                        setNetworkReachable(true);
                    }
                    // An MQTT connect is requested on every up event, even when no engine exists.
                    if (mqttPushControlCenter != null)
                        mqttPushControlCenter.connect(2000L);
                } else {
                    DLog.e(TAG, "网络状态[DOWN]!");
                    setNetworkReachable(false);
                }

                // Stored after handling so the next event compares against it; an exception skips
                // this update.
                mNetworkInfo = info;

            } catch (Exception e) {
                e.printStackTrace();

                DLog.e(TAG, "网络状态[DOWN]!");

                if (mSipEngine != null)
                    setNetworkReachable(false);

            }
        }
    }

    private NetWorkBroadCast mNetWorkBroadCast;
    private SharedPreferences mSharedPreferences = null;

    // 设置网络是否可用
    public void setNetworkReachable(boolean isNetWorkEnable) {
        JalneLixServiceActivityLifeCycle lifeCycle = JalnelixSDKManager.getLifeCycle();
        if (lifeCycle != null) {
            lifeCycle.isForegroundRunning();
        }
        // Logs a status line on every call, then forwards the flag to the engine's registration
        // manager when an engine exists.
        printlnServiceInfo();
        if (mSipEngine != null)
            mSipEngine.GetRegistrationManager().SetNetworkReachable(isNetWorkEnable);
    }

    public void setSpeakerStatus(boolean isSpeaker) {
        // Sets the loudspeaker at the voice engine; setLoudspeakerStatus instead routes audio
        // through RTCAudioManager.
        if (!isReady()) return;
        if (mSipEngine != null)
            mSipEngine.GetMediaEngine().GetVoiceEngine().SetLoudspeakerStatus(isSpeaker);
    }

    /**
     * Created lazily as a copy-on-write list so the registration callbacks can iterate while
     * listeners are added or removed.
     */
    private List<JalneLixPhoneContract.RegistrationListener> mRegistrationListener;
    private JalneLixPhoneContract.CallStateListener mCallStateMainListener = null;

    //添加注册监听
    public void addRegistrationListener(JalneLixPhoneContract.RegistrationListener listener) {
        if (mRegistrationListener == null) {
            mRegistrationListener = new CopyOnWriteArrayList<>();
        }
        // Adding a listener twice has no effect.
        if (!mRegistrationListener.contains(listener)) {
            mRegistrationListener.add(listener);
        }
    }

    public void removeRegistrationListener(JalneLixPhoneContract.RegistrationListener listener) {
        if (mRegistrationListener != null) {
            mRegistrationListener.remove(listener);
        }
    }

    public void noCallHangUp(boolean active) {

        // Reports the state for code 15 to the call-state listener and clears the shared call
        // info.
        CallState state = CallState.fromInt(15);
        JalneLixPhoneContract.CallStateListener com_callStateListener = getCallStateMainListener();
        if (com_callStateListener != null) {
            com_callStateListener.OnPushCallStateChange(this, state);
        }

        JalneLixPhoneCallInfo.getInstance().reset();
    }

    public void UpdateCall(boolean hasVideo) {

        // No-op when no call is tracked.
        Call call = JalneLixPhoneCallInfo.getInstance().getCall();
        if (call == null) {
            return;
        }
        call.UpdateCall(hasVideo);
    }

    @Override
    public void OnCallStateChange(long call_id, int code) {

        // Each callback wraps the native id in a new CallImpl, so calls are matched by GetUniqueId
        // rather than by reference.
        Call a_call = new CallImpl(call_id);

        CallState state = CallState.fromInt(code);

        // Any SIP call event cancels the 40 s push timeout, so it cannot clear the state of a SIP
        // call in progress.
        mHandler.removeCallbacks(pushHangupRunnable);

        if (DLog.isDebug) {
            DLog.e(TAG, "OnCallStateChange (callid=" + a_call.GetCallerId() + ", call = " + a_call.GetUniqueId() + ", code = " + a_call.GetErrorCode() + ", state = " + state.toString() + ", device_type= " + a_call.GetDeviceType() + ", Direction= " + a_call.GetDirection() + ")");
        }
        if (DLog.isDebug) {
            SipProfile sipProfile = a_call.GetProfile();
            DLog.e(TAG, "sipProfile" + sipProfile.toString());
        }

        Call mCurrentCall = JalneLixPhoneCallInfo.getInstance().getCall();

        boolean hasVideo = a_call.GetSupportVideo();

        DLog.i(TAG, "onCallStateChange call----" + state + ", supportVideo = " + hasVideo);

        // A NewCall while another call is tracked is rejected with 486 Busy Here and goes no
        // further; otherwise it becomes the tracked call with its start time.
        if (state == CallState.NewCall) {
            if (mCurrentCall != null) {
                DLog.e(TAG, "-----Reject mCurrentCall");
                a_call.Reject(486, "Busy Here");
                return;
            } else {
                JalneLixPhoneCallInfo.getInstance()
                        .setCall(a_call).setCallState(state).setStartTime(System.currentTimeMillis());

                // Video calls register this service for rate and frame-size callbacks, which feed
                // getVideoFrameInfo.
                if (hasVideo) {
                    try {
                        a_call.GetMediaStream().GetVideoStream().RegisterVideoStreamObserver(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        Call current_call = JalneLixPhoneCallInfo.getInstance().getCall();
        // Only events for the tracked call update state or reach the listener; events for other
        // calls are dropped here.
        if (current_call != null && a_call.GetUniqueId().equals(current_call.GetUniqueId())) {
            JalneLixPhoneCallInfo.getInstance().setCallState(state);

            if (state == CallState.EarlyMedia) {
                JalneLixPhoneCallInfo.getInstance().setEarlyMediaReady(true);
            }
            // Connection time is set on the first Answered, or again while it is still zero, so a
            // repeated Answered keeps the original time.
            if (state == CallState.Answered) {
                //同通话状态 有时候有多次接听消息
                if (!JalneLixPhoneCallInfo.getInstance().isAnswered() || JalneLixPhoneCallInfo.getInstance().getConnectionTime() == 0) {
                    JalneLixPhoneCallInfo.getInstance().setAnswered(true).setConnectionTime(System.currentTimeMillis());
                }
            }

            Direction dir = a_call.GetDirection();
            // An incoming NewCall is only logged; every other state of the tracked call reaches
            // the listener.
            if (Direction.Incoming.equals(dir) && state == CallState.NewCall) {
                DLog.e(TAG, "OnCallStateChange: 来电 ");
            } else {
                JalneLixPhoneContract.CallStateListener com_callStateListener = getCallStateMainListener();
                if (com_callStateListener != null) {
                    com_callStateListener.OnCallStateChange(JalneLixPhoneService.this, call_id, a_call, state);
                }
                // Terminal states clear the shared call info, the bitrate latch and the audio
                // manager, so the next NewCall is accepted.
                if (state == CallState.Failed || state == CallState.Unknown || state == CallState.Hangup || state == CallState.Cancel || state == CallState.Rejected) {
                    JalneLixPhoneCallInfo.getInstance().reset();
                    rxBitrateReady = false;
                    closeRtcAudioManager();
                    DLog.e(TAG, "通话结束！");
                }
            }
        }
    }

    @Override
    public void OnDtmf(long carrier, String digits) {
        DLog.i(TAG, "OnDtmf tone=" + digits);

        // Digits are forwarded only while a call is tracked.
        Call call = JalneLixPhoneCallInfo.getInstance().getCall();
        JalneLixPhoneContract.CallStateListener com_callStateListener = getCallStateMainListener();
        if (com_callStateListener != null && call != null) {
            com_callStateListener.OnDtmf(call, digits);
        }
    }

    @Override
    public void OnMediaStreamReady(long call_id, int streamCode) {
        StreamType streamType = StreamType.fromInt(streamCode);
        Call mCurrentCall = JalneLixPhoneCallInfo.getInstance().getCall();

        // Video readiness is reported only for a tracked video call that has been answered.
        if (streamType == StreamType.VideoStream) {

            if (mCurrentCall != null && mCurrentCall.GetSupportVideo() && JalneLixPhoneCallInfo.getInstance().isAnswered()) {
                DLog.d(TAG, "OnMediaStreamReady VideoStream");
                JalneLixPhoneCallInfo.getInstance().setVideoStreamReady(true);
                JalneLixPhoneContract.CallStateListener com_callStateListener = getCallStateMainListener();
                if (com_callStateListener != null && mCurrentCall != null) {
                    com_callStateListener.OnMediaStreamReady(mCurrentCall, streamType);
                }
            }
        }

        // Audio readiness creates the audio manager once per call and is reported whenever a call
        // is tracked.
        if (streamType == StreamType.AudioStream) {
            DLog.d(TAG, "OnMediaStreamReady AudioStream");
            initRtcAudioManager();
            JalneLixPhoneCallInfo.getInstance().setVoiceStreamReady(true);
            JalneLixPhoneContract.CallStateListener com_callStateListener = getCallStateMainListener();
            if (com_callStateListener != null && mCurrentCall != null) {
                com_callStateListener.OnMediaStreamReady(mCurrentCall, streamType);
            }
        }

    }

    @Override
    public void OnRegistrationProgress(SipProfile profile) {
        DLog.d(TAG, "OnRegistrationProgress: ");
        DLog.e(TAG, "OnRegistrationProgress sip_no = " + profile.username);
        // Each registration callback follows the same order: update mRegisterState, notify the
        // retry listener, then every added listener.
        mRegisterState = RegisterState.registering;

        JalneLixPhoneContract.RetryRegistrationListener registerMainListener = getRegisterMainListener();
        if (registerMainListener != null) {
            registerMainListener.OnRegistrationProgress(this, profile);
        }

        List<JalneLixPhoneContract.RegistrationListener> listeners = mRegistrationListener;

        if (listeners != null) {
            for (JalneLixPhoneContract.RegistrationListener listener : listeners)
                listener.OnRegistrationProgress(profile);
        }
    }

    @Override
    public void OnRegistrationSuccess(SipProfile profile) {
        DLog.d(TAG, "OnRegistrationSuccess: ");
        DLog.i(TAG, "注册成功：OnRegistrationSuccess sip_no = " + profile.username);
        mRegisterState = RegisterState.success;

        JalneLixPhoneContract.RetryRegistrationListener registerMainListener = getRegisterMainListener();
        if (registerMainListener != null) {
            registerMainListener.OnRegistrationSuccess(this, profile);
        }

        List<JalneLixPhoneContract.RegistrationListener> listeners = mRegistrationListener;

        if (listeners != null) {
            for (JalneLixPhoneContract.RegistrationListener listener : listeners)
                listener.OnRegistrationSuccess(profile);
        }
        // After success the shared retry listener is reset.
        SipRegisterListener.singleListener.resetListener();
    }

    @Override
    public void OnRegistrationCleared(SipProfile profile) {
        DLog.d(TAG, "OnRegistrationCleared: ");
        DLog.i(TAG, "OnRegistrationCleared sip_no = " + profile.username);

        mRegisterState = RegisterState.none;

        JalneLixPhoneContract.RetryRegistrationListener registerMainListener = getRegisterMainListener();
        if (registerMainListener != null) {
            registerMainListener.OnRegistrationCleared(this, profile);
        }

        List<JalneLixPhoneContract.RegistrationListener> listeners = mRegistrationListener;

        if (listeners != null) {
            for (JalneLixPhoneContract.RegistrationListener listener : listeners)
                listener.OnRegistrationCleared(profile);
        }
    }

    @Override
    public void OnRegistrationFailed(SipProfile profile, int code, String reason) {
        DLog.d(TAG, "OnRegistrationFailed: ");
        DLog.i(TAG, "注册失败：OnRegistrationFailed sip_no = " + profile.username);
        mRegisterState = RegisterState.failer;

        JalneLixPhoneContract.RetryRegistrationListener registerMainListener = getRegisterMainListener();
        if (registerMainListener != null) {
            registerMainListener.OnRegistrationFailed(this, profile, code, reason);
        }

        List<JalneLixPhoneContract.RegistrationListener> listeners = mRegistrationListener;

        if (listeners != null) {
            for (JalneLixPhoneContract.RegistrationListener listener : listeners)
                listener.OnRegistrationFailed(profile, code, reason);
        }
    }

    /**
     * One mutable stats object updated by the rate and frame-size callbacks; getVideoFrameInfo
     * returns this object, not a copy.
     */
    private VideoFrameInfo frame_info = new VideoFrameInfo();

    public VideoFrameInfo getVideoFrameInfo() {
        return frame_info;
    }

    @Override
    public void OnIncomingRate(int video_channel, int framerate, int bitrate) {
        if (DLog.isDebug) {
            // The bitrate is divided by 1024 for the log only; the stored value is unscaled.
            DLog.i(TAG, "PhoneService::OnIncomingRate(framerate=" + framerate + ",bitrate=" + bitrate / 1024 + ")");
        }
        frame_info.rx_bitrate = bitrate;
        frame_info.rx_framerate = framerate;
    }

    @Override
    public void OnOutgoingRate(int video_channel, int framerate, int bitrate) {
        if (DLog.isDebug) {
            DLog.i(TAG, "PhoneService::OnOutgoingRate(framerate=" + framerate + ",bitrate=" + bitrate / 1024 + ")");
        }
        frame_info.tx_bitrate = bitrate;
        frame_info.tx_framerate = framerate;
    }

    @Override
    public void OnVideoFrameSizeChanged(int video_channel, int width, int height) {
        if (DLog.isDebug) {
            DLog.i(TAG, "PhoneService::OnVideoFrameSizeChanged(video_channel=" + video_channel + ",width=" + width + ",height=" + height + ")");
        }
        frame_info.rx_video_width = width;
        frame_info.rx_video_height = height;

    }

    public CallStatistics getAudioCallStatistics() {
        // Outside a connected call an empty CallStatistics is returned instead of null.
        if (InCalling()) {
            return JalneLixPhoneCallInfo.getInstance().getCall().GetMediaStream().GetAudioStream().GetCallStatistics();
        } else {
            return new CallStatistics();
        }
    }

    public CallStatistics getVideoCallStatistics() {
        Call call = JalneLixPhoneCallInfo.getInstance().getCall();
        // Needs both a connected call and video support; otherwise empty statistics.
        if (InCalling() && call.GetSupportVideo()) {
            return call.GetMediaStream().GetVideoStream().GetCallStatistics();
        } else {
            return new CallStatistics();
        }
    }

    //发送Dtmf
    public boolean sendDtmf(String code, DtmfMethod method) {
        // Sends in any InCalling state, EarlyMedia and paused states included; sendDtmfUpdated is
        // stricter and allows only Answered or Updated.
        Call call = JalneLixPhoneCallInfo.getInstance().getCall();
        if (InCalling()) {
            call.SendDtmf(method, code, false);
            return true;
        }
        return false;
    }

    public boolean sendDtmfUpdated(String code, DtmfMethod method) {

        Call call = JalneLixPhoneCallInfo.getInstance().getCall();
        if (call == null) {
            return false;
        }
        CallState callState = call.GetCallState();
        // The state is read from the engine's call object here, not from the shared call info.
        if (callState == CallState.Answered || callState == CallState.Updated) {
            call.SendDtmf(method, code, false);
            return true;
        }
        return false;

    }

    public void swapCamera(Activity cx, SurfaceView render) {
        // The camera flag flips even outside a call; the stream is then unchanged, and the next
        // startVideoChannel uses the other camera.
        usingFrontCamera = !usingFrontCamera;

        DLog.d(TAG, "swapCamera: camera index " + usingFrontCamera);

        int cameraIndex = usingFrontCamera ? 1 : 0;
        int cameraOrientation = getCameraOrientation(cameraIndex);
        int rotation = getCameraOrientation(cx, cameraOrientation);
        swapCamera(cameraIndex, rotation, render);

        setCameraOutputRotation(getCameraOrientation(cx, cameraOrientation));
    }

    public boolean swapCamera(int cameraIndex, int rotation, Object render) {

        Call call = JalneLixPhoneCallInfo.getInstance().getCall();
        // The camera is changed only while a call is connected; false otherwise.
        if (InCalling()) {
            call.GetMediaStream().GetVideoStream().ChangeCamera(cameraIndex, rotation, render);
            return true;

        }
        return false;
    }

    public boolean setCameraOutputRotation(int outputRotation) {

        Call call = JalneLixPhoneCallInfo.getInstance().getCall();
        if (InCalling()) {
            call.GetMediaStream().GetVideoStream().ChangeCaptureRotation(outputRotation);
            return true;
        }
        return false;
    }

    public boolean stopVideoChannel() {
        Call call = JalneLixPhoneCallInfo.getInstance().getCall();
        if (InCalling()) {
            call.GetMediaStream().GetVideoStream().SetMediaDirection(MediaDirection.Inactive);
            return true;
        }
        return false;
    }

    public boolean startVideoChannel() {

        Call call = JalneLixPhoneCallInfo.getInstance().getCall();
        if (InCalling()) {
            call.GetMediaStream().GetVideoStream().SetMediaDirection(MediaDirection.SendRecv);
            return true;
        }
        return false;
    }

    public boolean setupVideoStream(int cameraIndex, int rotation, long captureRenderer, long remoteRenderer, VideoSize videoSize) {
        // Without a size the saved mode is used. Capture starts and rotation is applied only when
        // a call is tracked; false otherwise.
        if (videoSize == null) {
            VideoSizeMode videoSizeMode = getVideoSizeMode();
            videoSize = new VideoSize.Builder()
                    .setVideoSizeType(videoSizeMode)
                    .build();
        }

        Call call = JalneLixPhoneCallInfo.getInstance().getCall();
        if (call == null) {
            return false;
        }
        startCapture(cameraIndex, rotation, videoSize);
        setCameraOutputRotation(rotation);

        return true;

    }

    public boolean startCapture(int cameraIndex, int rotation, VideoSize videoSize) {
        Call a_call = JalneLixPhoneCallInfo.getInstance().getCall();
        if (a_call != null) {
            // Width, height, bitrate and frame rate all come from videoSize, which must not be
            // null here.
            int width = videoSize.width;
            int height = videoSize.height;
            int highBitrate = videoSize.bitrate;
            int fps = videoSize.fps;
            a_call.GetMediaStream().GetVideoStream().StartCapture(cameraIndex, rotation, width, height, highBitrate, fps);
            return true;
        }
        return false;
    }

    public void stopCapture() {
        // Expects a tracked call with a media stream.
        JalneLixPhoneCallInfo.getInstance().getCall().GetMediaStream().GetVideoStream().StopCapture();
    }

    public void connectCaptureRenderer(long renderer) {
        JalneLixPhoneCallInfo.getInstance().getCall().GetMediaStream().GetVideoStream().ConnectCaptureRenderer(renderer);
    }

    public void connectRemoteRenderer(long renderer) {

        Call call = JalneLixPhoneCallInfo.getInstance().getCall();
        if (call == null) {
            return;
        }
        call.GetMediaStream().GetVideoStream().ConnectRemoteRenderer(renderer);
    }

    /**
     * Counts as in call only for a tracked call in one of the connected or media states listed,
     * EarlyMedia included; NewCall and the terminal states do not count.
     */
    public boolean InCalling() {
        Call call = JalneLixPhoneCallInfo.getInstance().getCall();
        return call != null &&

                (call.GetCallState() == CallState.Answered ||
                        call.GetCallState() == CallState.Updated ||
                        call.GetCallState() == CallState.Resuming ||
                        call.GetCallState() == CallState.Paused ||
                        call.GetCallState() == CallState.Pausing ||
                        call.GetCallState() == CallState.Updating ||
                        call.GetCallState() == CallState.Resumed ||
                        call.GetCallState() == CallState.EarlyMedia
                );
    }

    public boolean isCallFinish() {

        // No tracked call counts as finished; a call in NewCall is neither finished nor InCalling.
        Call call = JalneLixPhoneCallInfo.getInstance().getCall();
        if (call == null) {
            return true;
        }

        if (call.GetCallState() == CallState.Failed ||
                call.GetCallState() == CallState.Unknown ||
                call.GetCallState() == CallState.Hangup ||
                call.GetCallState() == CallState.Cancel ||
                call.GetCallState() == CallState.Rejected) {
            return true;
        }
        return false;
    }

    public void ResetTransport() {
        if (mSipEngine != null)
            mSipEngine.ResetTransport();
    }

    public int getCameraOrientation(int cameraIndex) {
        // 0 when there is no engine.
        int orientation = 0;
        if (mSipEngine != null)
            orientation = mSipEngine.GetMediaEngine().GetVideoEngine().GetCameraOrientation(cameraIndex);
        return orientation;
    }

    /**
     * Combines the camera's mounting angle with the display rotation into the capture output
     * rotation.
     */
    public int getCameraOrientation(Activity cx, int orientation) {
        int rotation = cx.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        int result;//output_rotation
        // Mounting angles above 180 add the display angle, others subtract it. Example: 270 with
        // ROTATION_90 gives (270 + 90) % 360 = 0; 90 with ROTATION_270 gives (90 - 270 + 360) %
        // 360 = 180.
        if (orientation > 180) {
            result = (orientation + degrees) % 360;
        } else {
            result = (orientation - degrees + 360) % 360;
        }

        return result;
    }

    /**
     * Ends every live engine call and clears the shared call info. When no call is connected, the
     * calling party first publishes an MQTT hang-up so the peer stops ringing. With automatic run
     * loop, 5 s later the timer is stopped if the app is in the background and no new call has
     * connected.
     */
    public void hangUp() {
        DLog.d(TAG, "hangup " + InCalling());

        if (!InCalling()) {
            HuHuToCallInfo huHuToCallInfo = JalneLixPhoneCallInfo.getInstance().getHuHuToCallInfo();
            if (huHuToCallInfo != null && huHuToCallInfo.isCallingParty()) {
                mqttHangUp(huHuToCallInfo.getRoomID(), huHuToCallInfo.getAppSipNO(), huHuToCallInfo.getTransactionID(), null);
            }
        }

        // Without an engine only local state is cleared, and the delayed timer stop below is
        // skipped.
        if (mSipEngine == null) {
            JalneLixPhoneCallInfo.getInstance().reset();
            return;
        }
        Call[] calls = mSipEngine.GetCallManager().GetCalls();

        DLog.d(TAG, "hangUp length = " + (calls == null ? 0 : calls.length));

        if (calls != null) {
            for (Call a_call : calls) {
                CallState state = a_call.GetCallState();
                Direction dir = a_call.GetDirection();

                DLog.d(TAG, "hangUp callState = " + state + ",dir=" + dir);

                // Calls already ended are skipped.
                if (state == CallState.Unknown || state == CallState.Rejected || state == CallState.Cancel || state == CallState.Failed || state == CallState.Hangup) {
                    continue;
                }

                // Connected calls and any outgoing call are hung up; remaining incoming calls are
                // rejected with 603 decline.
                if (state == CallState.Answered || state == CallState.Updated || state == CallState.Resuming || state == CallState.Paused || state == CallState.Pausing || state == CallState.Updating || state == CallState.Resumed || Direction.Outgoing.IntgerValue() == dir.IntgerValue()) {
                    a_call.Hangup();
                } else {
                    a_call.Reject(603, "decline");
                }
            }
        }
        JalneLixPhoneCallInfo.getInstance().reset();
        rxBitrateReady = false;

        if (JalnelixSDKManager.isAutoRunLoop()) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //挂断后如果程序处于后台，则停止查询线程
                    JalneLixServiceActivityLifeCycle lifeCycle = JalnelixSDKManager.getLifeCycle();
                    if (lifeCycle != null && !lifeCycle.isForegroundRunning() && !JalneLixPhoneService.this.InCalling()) {
                        JalneLixPhoneService.this.stopTimer();
                    }
                }
            }, 5 * 1000);
        }
    }

    public void rejectAnswer() {

        // Rejects the tracked call with 486 Busy Here and clears the shared call info; no-op
        // without a call.
        JalneLixPhoneCallInfo phoneCallInfo = JalneLixPhoneCallInfo.getInstance();
        Call a_call = phoneCallInfo.getCall();
        if (a_call == null) {
            return;
        }
        a_call.Reject(486, "Busy Here");
        phoneCallInfo.reset();
    }

    private void initRtcAudioManager() {
        // Created once per call; closed when a call ends and in onDestroy.
        if (rtcAudioManager != null) {
            return;
        }
        rtcAudioManager = RTCAudioManager.create(this, null);
        DLog.d(TAG, "Initializing the audio manager...");
        rtcAudioManager.init();
    }

    //Audio route
    public boolean setLoudspeakerStatus(boolean loudspeaker) {
        // Routes audio to speakerphone or earpiece and also stores the choice in
        // RTCAudioManager.defaultAudioDevice, even when no manager exists yet.
        RTCAudioManager.AudioDevice audioDevice = loudspeaker ? RTCAudioManager.AudioDevice.SPEAKER_PHONE : RTCAudioManager.AudioDevice.EARPIECE;
        if (rtcAudioManager != null) {
            rtcAudioManager.setAudioDevice(audioDevice);

        }
        RTCAudioManager.defaultAudioDevice = audioDevice;
        return true;
    }

    private void closeRtcAudioManager() {
        if (rtcAudioManager != null) {
            rtcAudioManager.close();
            rtcAudioManager = null;
        }
    }

    /**
     * Logs foreground state, auto run loop, timer and executor state, network and the recorded
     * times in seconds; a time of 0 means that event has not happened in this process.
     */
    public void printlnServiceInfo() {
        StringBuilder builder = new StringBuilder();
        JalneLixServiceActivityLifeCycle lifeCycle = JalnelixSDKManager.getLifeCycle();

        boolean isForegroundRunning = lifeCycle != null && lifeCycle.isForegroundRunning();

        builder.append("top:").append(isForegroundRunning)
                .append(",").append("auto:").append(JalnelixSDKManager.isAutoRunLoop())
                .append(",").append("start:").append(mSipRunLoopTask != null)
                .append(",").append("shutdown:").append(mTimberExecutor != null && mTimberExecutor.isShutdown())
                .append(",").append("network:").append(NetWorkUtils.isNetWorkEnable(getApplicationContext()))
                .append(",").append("startTime:").append(startTime / 1000L)
                .append(",").append("stopTime:").append(stopTime / 1000L)
                .append(",").append("destroy:").append(destroyTime / 1000L)
        ;
        Log.i(TAG, builder.toString());
    }

    /**
     * JSON keys of the MQTT call messages. TRANSACTION_ID, TITLE, EXPIRED_AT and CONTENT are read
     * from the top level, the others from the data object; door keys fill DoorCallInfo and call
     * keys fill HuHuToCallInfo.
     */
    interface MqttKey {

        String DATA = "data";

        String MAKE_CALL = "makeCall";
        String HANG_UP_CALL = "hangUpCall";
        String TRANSACTION_ID = "transactionID";

        String DISTURB_SIP = "disturbSip";
        String INCOMING_TYPE = "incomingType";
        //门禁消息key
        String APP_ROOM_ID = "appRoomID";
        String DOOR_GUID = "doorGuid";
        String DOOR_NAME = "doorName";
        String DOOR_ID = "doorID";
        String DOOR_SIP_NO = "doorSipNO";
        String CALLERIMG = "callerImg";
        String CONTENT = "content";
        String EXPIRED_AT = "expiredAt";
        String TITLE = "title";
        String TO_SIP_NO = "toSipNO";

        //呼叫消息key
        String CALL_TYPE = "callType";
        String FROM_USER_ID = "fromUserID";
        String REMOTE_ROOM_ID = "remoteRoomID";
        String ROOM_ID = "roomID";
        String ROOM_NO = "roomNO";
        String ROOM_NAME = "roomName";
        String APP_SIP_NO = "appSipNO";
    }

    /**
     * Goes foreground with the same notification id 1213 as JalneLixPhoneService and stops itself
     * right away. On destroy, stopForeground(true) removes its notification.
     */
    public static class InnerService extends Service {
        @Nullable
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        @Override
        public void onCreate() {
            super.onCreate();

            // Uses the same channel and notification id as the outer service.
            String channelId = JalneLixNotificationCompat.getChannelId(this);
            NotificationCompat.Builder nm = new NotificationCompat.Builder(this);
            nm.setChannelId(channelId);

            startForeground(1213, nm.build());

            stopSelf();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            stopForeground(true);
        }
    }
}
