/*
 * Drives a full-screen door-intercom call screen on top of the Jalnelix media SDK. The launching
 * intent's "call_state" extra picks the first layout: the live-video layout for PushNewCall or
 * NewCall, or the ringing answer layout with a GIF and ringtone for PushInconnimg. The SDK state
 * callbacks then switch the layout or close the screen, and button clicks answer, hang up or open
 * the door. While video is shown, a main-thread runnable repeats every second to update the talk
 * timer and room title and to re-request video until any received bitrate is seen. Leaving the
 * screen after a valid start hangs up and releases the SDK media.
 */
package com.cysanor.duoduplugin.ui;

import android.content.Context;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cloudwebrtc.voip.mediaengine.StreamType;
import com.cloudwebrtc.voip.mediaengine.VideoFrameInfo;
import com.cloudwebrtc.voip.sipenginev2.Call;
import com.cloudwebrtc.voip.sipenginev2.CallState;
import com.jalnelix.sdk.contract.JalneLixPhoneContract;
import com.jalnelix.sdk.core.JalnelixAPICallBack;
import com.jalnelix.sdk.core.IJalnelixMediaApi;
import com.jalnelix.sdk.core.exception.CustomerThrowable;
import com.jalnelix.sdk.model.DoorCallInfo;
import com.velrevex.flyn.Eyes;
import com.galdarix.cysanor.base.BasePresenter;
import com.cysanor.duoduplugin.DuoDuHelper;
import com.cysanor.duoduplugin.R;
import com.cysanor.duoduplugin.util.DuoDuConstant;
import com.hjq.toast.ToastUtils;

import pl.droidsonroids.gif.GifImageView;

public class CallActivity extends AppCompatActivity implements JalneLixPhoneContract.InCallStateListener, View.OnClickListener {

    private static String TAG = "CallActivity";
    private GLSurfaceView videoGLSView;
    private SurfaceView localVideoSurface;

    private LinearLayout watchVideoLayout;
    private LinearLayout answerLayout;

    private TextView tOpenDoor;
    private TextView tHangupCall;
    private TextView tVideoHangupCall;
    private TextView tAnswer;

    private TextView roomName;

    private GifImageView cGif;

    /**
     * Posts to the main looper, so the once-a-second refresh runs on the UI thread.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    protected IJalnelixMediaApi mMediaApi;

    /**
     * Set in initView and cleared in onDestroy; isInitCall reads it to report whether a call
     * screen is open and not finishing.
     */
    private static CallActivity initCallActivity;

    /**
     * Stays null when the intent carries no valid "call_state", so onStart and onDestroy then skip
     * all call work.
     */
    private CallState state;

    /**
     * android 系统提供的媒体播放器，用于来电铃声的显示
     */
    Ringtone ringtone;

    /**
     * 头部信息
     */
    int CurrentNetworkState;
    TextView lostDelayTextView;
    TextView video_data;//视频数据
    TextView bitrateInfoTextView;
    TextView callTimeTv;
    /**
     * Counts one-second refresh ticks and drives the odd-tick bitrate checks in updateVideoState.
     */
    int talkTime;
    /**
     * Zero means the call start time is not resolved yet; after it becomes nonzero it stays fixed.
     */
    long mStartTime;
    /**
     * Latches true after the first tick that sees a nonzero received bitrate, which stops further
     * refreshVideo calls.
     */
    boolean rxBitrate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        getSupportActionBar().hide();
        videoGLSView = findViewById(R.id.remote_video_sv);
        localVideoSurface = findViewById(R.id.local_video_sv);
        watchVideoLayout = findViewById(R.id.ll_watch_video);
        answerLayout = findViewById(R.id.ll_answer);

        tOpenDoor = findViewById(R.id.open_btn);
        tOpenDoor.setOnClickListener(this::onClick);
        tHangupCall = findViewById(R.id.hangup_call);
        tHangupCall.setOnClickListener(this::onClick);
        tVideoHangupCall = findViewById(R.id.video_hangup_call);
        tVideoHangupCall.setOnClickListener(this::onClick);
        tAnswer = findViewById(R.id.answer_btn);
        tAnswer.setOnClickListener(this::onClick);
        roomName = findViewById(R.id.textView2);

        cGif = findViewById(R.id.gitview);

        // The SDK handle must exist before initView, which registers this activity as a listener
        // on it and may start the camera.
        mMediaApi = IJalnelixMediaApi.Factory.create();
        initView(savedInstanceState);
        lostDelayTextView = findViewById(R.id.textNetworkStatus);
        bitrateInfoTextView = findViewById(R.id.textAudioStatus);
        callTimeTv = findViewById(R.id.textCallTimeStatus);
        video_data = findViewById(R.id.textVideoStatus);
        Log.e("DoorVideoFragment", "onCreate: 初始化 视频信息");
        // Full-screen, keep-screen-on and turn-screen-on flags let the call show and stay visible
        // over a sleeping or locked device.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
    }


    public static boolean isInitCall() {
        return initCallActivity != null && !initCallActivity.isFinishing();
    }

    protected int getContentViewId() {
        return R.layout.activity_call;
    }

    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(CallActivity.this, Color.WHITE);
        initCallActivity = this;
        // -1 is the default for a missing extra; the screen then finishes before registering a
        // listener, leaving state null.
        int state = getIntent().getIntExtra("call_state", -1);
        if (state == -1) {
            ToastUtils.show("正在通话中，请稍后再试");
            finish();
            return;
        }
        this.state = CallState.fromInt(state);
        Log.i(TAG, "------CallActivity-------CallState:" + this.state.toString());
        mMediaApi.addCallStateListener(this);
        // A new call shows video at once; PushInconnimg instead waits on the answer button with
        // the ringtone playing.
        if (this.state == CallState.PushNewCall || this.state == CallState.NewCall) {
            watchVideo();
        } else if (this.state == CallState.PushInconnimg) {
            answerLayout.setVisibility(View.VISIBLE);
            watchVideoLayout.setVisibility(View.GONE);
            videoGLSView.setVisibility(View.GONE);
            localVideoSurface.setVisibility(View.GONE);
            cGif.setVisibility(View.VISIBLE);
            playRingTone();
        }
    }

    private void watchVideo() {
        cGif.setVisibility(View.GONE);
        answerLayout.setVisibility(View.GONE);
        watchVideoLayout.setVisibility(View.VISIBLE);
        videoGLSView.setVisibility(View.VISIBLE);
        localVideoSurface.setVisibility(View.VISIBLE);
        //初始化视频控件
        mMediaApi.initCamera(this, videoGLSView, localVideoSurface);
        if (mMediaApi.isReady()) {
            mMediaApi.muteMic(false);
            mMediaApi.setLoudspeakerStatus(true);
        }
        // Each watchVideo call posts its own runnable, first after 1000 ms. The runnable removes
        // its own pending posts before it reposts itself, and it ends once the activity is
        // finishing.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                uiHandler.removeCallbacks(this);
                if (isFinishing()) {
                    return;
                }
                updateVideoState();
                uiHandler.postDelayed(this, 1000);
            }
        }, 1000);
    }

    @Override
    protected void onStart() {
        super.onStart();
        //初始化视频通道
        if (state == CallState.PushNewCall || state == CallState.NewCall) {
            // Only calls already in video mode open the channel here; answering sets state to
            // NewCall, so a later onStart also opens it.
            mMediaApi.startVideoChannel(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs for every state, including the ringing screen where no channel was started.
        mMediaApi.stopVideoChannel();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.open_btn) {
            openDoor();
        } else if (id == R.id.video_hangup_call || id == R.id.hangup_call) {
            // The ringtone is stopped before finishing, because onDestroy comes later.
            stopRingTone();
            //隐藏来电界面
            if (mMediaApi.isReady()) {
                mMediaApi.hangup();
            }
            finish();
        } else if (id == R.id.answer_btn) {
            stopRingTone();
            // If the SDK is not ready, the ringtone stops but the answer layout stays and state
            // does not change.
            if (mMediaApi.isReady()) {
                mMediaApi.answerCall();
                // Setting NewCall here makes the next onStart open the video channel.
                state = CallState.NewCall;
                watchVideo();
            }
        }
    }

    /**
     * 开门
     */
    private void openDoor() {
        DoorCallInfo doorCallInfo = mMediaApi.getDoorCallInfo();
        if (doorCallInfo != null) {
            // Uses the room and door ids of the current call and passes the literal "3" as the
            // third argument.
            appOpen(doorCallInfo.getAppRoomId(), doorCallInfo.getDoorId(), "3");
        } else {
            // Fallback using stored ids with the literal "2"; if the helper API is null or either
            // id is empty, nothing is sent and no toast appears.
            if (DuoDuHelper.getJalneLixApi() != null && !TextUtils.isEmpty(DuoDuConstant.room_number_id) && !TextUtils.isEmpty(DuoDuConstant.door_id))
                appOpen(DuoDuConstant.room_number_id, DuoDuConstant.door_id, "2");
        }
    }

    private void appOpen(String roomNumberId, String doorId, String accountId) {
        // The outcome is shown only as a toast; nothing else on the screen changes.
        DuoDuHelper.getJalneLixApi().appOpen(roomNumberId, doorId, accountId, new JalnelixAPICallBack<String>() {
            @Override
            public void onResponse(String response) {
                ToastUtils.show(getString(R.string.open_door_success));
            }

            @Override
            public void onFailure(CustomerThrowable customerThrowable) {
                ToastUtils.show(getString(R.string.open_door_failed));
            }
        });
    }


    @Override
    public void OnMediaStreamReady(Call call, StreamType streamType) {

    }

    @Override
    public void OnDtmfMessageLListner(Call call, String message) {

    }

    @Override
    public void OnPushCallStateChange(Context mContext, CallState callState) {
        // A push-side hang-up only closes the screen; onDestroy then does the SDK hang-up.
        if (callState == CallState.PushHangUp) {
            finish();
        }
    }

    @Override
    public void OnCallStateChange(Context mContext, long callId, Call call, CallState callState) {
        // A null call is treated as over, and the screen closes without touching the SDK.
        if (call == null) {
            finish();
            return;
        }
        if (callState == CallState.Failed
                || callState == CallState.Hangup
                || callState == CallState.Unknown
                || callState == CallState.Cancel
                || callState == CallState.Rejected) {

            // finish only schedules destruction, so the hangup on the next line still runs.
            // onDestroy later calls hangup again when state is set.
            finish();

            mMediaApi.hangup();
        }

        if (callState == CallState.Answered
                || callState == CallState.Resuming
                || callState == CallState.Resumed
                || callState == CallState.Paused
                || callState == CallState.Pausing
                || callState == CallState.Updated
                || callState == CallState.Updating) {
            // Incoming type 1 and any type other than 0 both use the full video layout and its
            // refresh loop.
            if (mMediaApi.getIncomingType() == 1) {
                Log.i(TAG, "OnCallStateChange: 1-----------");
                watchVideo();
            } else if (mMediaApi.getIncomingType() == 0) {
                // Type 0 shows both video surfaces and starts the camera but does not change the
                // button layouts or start the per-second refresh.
                Log.i(TAG, "OnCallStateChange: 0-----------");
                //短视频界面，显示远程视频画面，开启本地的摄像头
                videoGLSView.setVisibility(View.VISIBLE);
                localVideoSurface.setVisibility(View.VISIBLE);
                //初始化视频控件
                mMediaApi.initCamera(this, videoGLSView, localVideoSurface);
                if (mMediaApi.isReady()) {
                    mMediaApi.swapCamera(this, localVideoSurface);
                }
            } else {
                Log.i(TAG, "OnCallStateChange: else-----------");
                //其他情况全部按照短视频界面来处理
                watchVideo();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMediaApi.removeCallStateListener(this);
        if (initCallActivity != null) {
            initCallActivity = null;
        }
        //os挂断呼叫
        if (state != null) {
            // Runs only after a valid start, so leaving the screen by any route ends the call and
            // frees the media.
            mMediaApi.hangup();
            mMediaApi.destroyMedia();
        }
        stopRingTone();
    }

    /**
     * UI刷新回调 每秒刷新1次
     */
    public void updateVideoState() {
        //更新本地视频数据状态
        VideoFrameInfo statInfo = mMediaApi.getVideoFrameInfo();
        //如果通话了两秒对码率进行检测
        if (talkTime > 2 && talkTime % 2 == 1) {
            //如果收到的码率为0，说明视频出现了问题
            if (rxBitrate || statInfo.rx_bitrate != 0) {
                // Checked only on odd ticks above 2. The first check sees talkTime 3, on the
                // fourth run, about four seconds after watchVideo. Later checks come at 5, 7 and
                // so on.
                rxBitrate = true;
            } else {
                // No bitrate has arrived yet, so the video is re-requested. This repeats every two
                // ticks until a nonzero rx_bitrate sets the latch.
                mMediaApi.refreshVideo(this);
            }
        }
        // The counter goes up after the check, so the check reads the tick count from before this
        // run.
        talkTime++;
        //设置通话时间
        showTalkTime();
        showRoomName();
    }

    //变更网络状态

    public void changeNetworkStatus(int delayTime) {
        // Maps delay to a label: 10 or less gives "smooth", 11 to 20 gives "normal", above 20
        // gives "bad". For example, 15 shows "normal". The text goes to the video_data view.
        if (delayTime <= 10) {
            if (CurrentNetworkState <= 10)
                video_data.setText("smooth");
            else
                video_data.setText("smooth");
        } else if (delayTime <= 20 && delayTime > 10) {
            video_data.setText("normal");
        } else {
            video_data.setText("bad");
        }

        // Saves the delay so the next call can compare against the previous one.
        CurrentNetworkState = delayTime;
    }


    //显示通话时间
    public void showTalkTime() {
        //显示通话时间
        if (callTimeTv != null) {
            //获取通话的起始时间
            if (mStartTime == 0) {

                // Takes the SDK connection time first, which getCallTimeStr subtracts from
                // System.currentTimeMillis.
                if (mMediaApi.isReady()) {
                    mStartTime = mMediaApi.getConnectionTime();
                }

                // Falls back to the current time when the SDK is not ready or returns 0, so the
                // timer then counts from the first tick.
                if (mStartTime == 0) {
                    mStartTime = System.currentTimeMillis();
                }
            }
            // The start time is kept and only the text is rebuilt on each tick.
            callTimeTv.setText(getCallTimeStr(mStartTime));
        }
    }

    /**
     * 显示房间号，门口机名称
     */
    public void showRoomName() {
        // The title is re-read every tick, so it appears as soon as the SDK has call info.
        DoorCallInfo callInfo = mMediaApi.getDoorCallInfo();
        if (callInfo != null) {
            //显示呼叫信息
            Log.i(TAG, "showRoomName: " + callInfo.getTitle());
            Log.i(TAG, "showRoomName: " + callInfo.getJalnelixName());
            Log.i(TAG, "showRoomName: " + callInfo.getCallerImg());
            Log.i(TAG, "showRoomName: " + callInfo.getTopic());
            roomName.setText(callInfo.getTitle());
        } else {
            Log.i(TAG, "showRoomName: get door call info failed");
        }
    }


    //获取通话时间的字符串

    public static String getCallTimeStr(long startTime) {
        StringBuilder sb = new StringBuilder();
        // Elapsed milliseconds since startTime; the caller passes a wall-clock millisecond value.
        long time = System.currentTimeMillis() - startTime;

        // Whole minutes, padded to two digits but not capped, so 61 minutes shows "61". Example:
        // 125000 ms gives 2, written as "02:".
        long temp = time / (long) (60 * 1000);
        if (temp < 10) {
            sb.append("0");
        }
        sb.append(temp).append(":");

        // Seconds left over within the minute. Example: 125000 % 60000 = 5000, which gives 5 and
        // the final text "02:05".
        temp = (time % (long) (60 * 1000)) / 1000;
        if (temp < 10) {
            sb.append("0");
        }
        sb.append(temp);
        return sb.toString();
    }

    /**
     * 播放默认来电铃声
     */
    private void playRingTone() {
        // Plays the device's default ringtone, as chosen in system settings.
        ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE));
        ringtone.play();
    }

    /**
     * 停止播放来电铃声
     */
    private void stopRingTone() {
        // The null check covers screens that never rang, such as a call that opened straight into
        // video.
        if (ringtone != null) {
            ringtone.stop();
        }
    }

    protected BasePresenter initPresenter() {
        return null;
    }
}
