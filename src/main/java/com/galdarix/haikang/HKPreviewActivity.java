/*
 * Shows a live RTSP stream full screen and offers play/stop, snapshot, sound and digital zoom
 * controls. The stream address arrives as the "rtspURL" intent extra. Playback starts once the
 * TextureView's surface exists, either through the surface listener or from onResume, and stops in
 * onPause or when the surface is destroyed. startRealPlay hands the surface to the player and runs
 * the start on a pooled thread; the player reports back through onPlayerStatus, which moves to the
 * UI thread and records the result in mPlayerStatus. That field gates stopping, zoom and the play
 * button, while mDigitalZooming and mSoundOpen track toggles that resetExecuteState switches off
 * before a manual stop.
 */
package com.galdarix.haikang;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.util.ThreadManager;
import com.galdarix.haikang.widget.AutoHideView;
import com.galdarix.haikang.widget.PlayWindowContainer;
import com.hikvision.open.hikvideoplayer.CustomRect;
import com.hikvision.open.hikvideoplayer.HikVideoPlayer;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerCallback;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerFactory;

import java.text.DecimalFormat;
import java.text.MessageFormat;

/**
 * 海康视频预览Activity
 */
public class HKPreviewActivity extends AppCompatActivity implements HikVideoPlayerCallback,
        TextureView.SurfaceTextureListener, View.OnClickListener {

    PlayWindowContainer pwContainer;
    TextureView textureView;
    ProgressBar progressBar;
    TextView playHintText;
    TextView digitalScaleText;
    AutoHideView autoHideView;
    ImageView playIv;
    ImageView captureIv;
    ImageView muteIv;


    /**
     * Created in initData and shared by every control; the worker thread in startRealPlay and the
     * UI thread both call this same instance.
     */
    private HikVideoPlayer mPlayer;

    // 播放器状态
    private PlayerStatus mPlayerStatus = PlayerStatus.IDLE;
    // 电子放大功能：是否开启、缩放倍率格式化数据类
    private boolean mDigitalZooming = false;
    /**
     * Created on the first zoom toggle; the pattern "0.0" keeps one decimal, e.g. 2.34 is shown as
     * "2.3".
     */
    private DecimalFormat decimalFormat;
    // 声音开启状态
    private boolean mSoundOpen = false;

    /**
     * Read once from the intent in initData; null when the extra is absent, which getPreviewUri
     * treats as invalid.
     */
    private String playUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hk_preview);

        // initView must run first, because initData registers listeners on the views it looks up.
        initView();
        initData();
    }

    private void initView() {
        pwContainer = findViewById(R.id_2.pwc_hk);
        textureView = findViewById(R.id_2.texture_view);
        progressBar = findViewById(R.id_2.progress_bar);
        playHintText = findViewById(R.id_2.result_hint_text);
        digitalScaleText = findViewById(R.id_2.digital_scale_text);
        autoHideView = findViewById(R.id_2.auto_hide_view);
        playIv = findViewById(R.id_2.iv_play);
        captureIv = findViewById(R.id_2.iv_capture);
        muteIv = findViewById(R.id_2.iv_mute);


        findViewById(R.id_2.ll_back).setOnClickListener(this);
        findViewById(R.id_2.iv_close).setOnClickListener(this);
        playIv.setOnClickListener(this);
        captureIv.setOnClickListener(this);
        muteIv.setOnClickListener(this);
    }

    private void initData() {
        Intent intent = getIntent();
        // The key matches the extra set by HikVisionPlayerModule when it starts this activity.
        playUrl = intent.getStringExtra("rtspURL");

        // 监听 SurfaceTexture
        textureView.setSurfaceTextureListener(this);

        // The library is initialised before provideHikVideoPlayer is asked for the player
        // instance.
        HikVideoPlayerFactory.initLib(null, true);
        mPlayer = HikVideoPlayerFactory.provideHikVideoPlayer();
        pwContainer.setOnClickListener(() -> {
            // 切换自动隐藏控件的可见状态
            if (autoHideView.isVisible()) {
                autoHideView.hide();
            } else {
                autoHideView.show();
            }
        });
        // The container's zoom gesture uses the same toggle as elsewhere, so each call flips zoom
        // between on and off.
        pwContainer.setOnDigitalListener(() -> executeDigitalZoom());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // TextureView does not raise the available callback again for a surface that still exists,
        // so on return from pause the callback is invoked here to restart playback.
        if (textureView.isAvailable()) {
            onSurfaceTextureAvailable(textureView.getSurfaceTexture(),
                    textureView.getWidth(), textureView.getHeight());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reuses the destroy path, which stops the stream only when mPlayerStatus is SUCCESS.
        if (textureView.isAvailable()) {
            onSurfaceTextureDestroyed(textureView.getSurfaceTexture());
        }
    }

    /**
     * 开始播放
     *
     * @param surfaceTexture 用于海康视频SDK解析视频流
     */
    private void startRealPlay(SurfaceTexture surfaceTexture) {
        // LOADING is set before the asynchronous start, so zoom, sound and the play button treat
        // the stream as not playing until onPlayerStatus reports a result.
        mPlayerStatus = PlayerStatus.LOADING;
        progressBar.setVisibility(View.VISIBLE);
        playHintText.setVisibility(View.GONE);
        // 设置Surface
        mPlayer.setSurfaceTexture(surfaceTexture);
        playIv.setImageResource(R.drawable.spn_zt);

        final HKPreviewActivity activity = this;
        // The player start runs on the shared executor off the UI thread; success arrives later
        // through the callback on this activity, and failure is forwarded here to onPlayerStatus,
        // which switches back to the UI thread itself.
        ThreadManager.instance().getExeService().execute(() -> {
            if (!getPreviewUri()
                    || !mPlayer.startRealPlay(playUrl, activity)) {
                // getLastError supplies the code that onPlayerStatus shows in hex; when only the
                // URL check failed, it is whatever error the player last recorded.
                onPlayerStatus(Status.FAILED, mPlayer.getLastError());
            }
        });
    }

    /**
     * 校验播放地址是否为有效的 rtsp 地址
     */
    private boolean getPreviewUri() {
        if (TextUtils.isEmpty(playUrl)) {
            return false;
        }
        if (!playUrl.contains("rtsp")) {
            return false;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Log.i("TAG", "onSurfaceTextureAvailable: width=" + width + " height=" + height);
        startRealPlay(surface);
        if (mPlayerStatus == PlayerStatus.STOPPING) {
            startRealPlay(textureView.getSurfaceTexture());
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // 只有在播放成功的状态才能停止
        if (mPlayerStatus == PlayerStatus.SUCCESS) {
            mPlayerStatus = PlayerStatus.STOPPING;
            mPlayer.stopPlay();
        }
        // Returning false keeps TextureView from releasing the SurfaceTexture, so the same texture
        // can be handed to the player again in onResume.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void onPlayerStatus(Status status, int errorCode) {
        // Called both from a player thread and from the executor in startRealPlay, so every view
        // and state update is posted to the UI thread.
        runOnUiThread(() -> {
            progressBar.setVisibility(View.GONE);
            // The zoom gesture is allowed only while the stream plays; any other status turns it
            // off.
            pwContainer.setAllowOpenDigitalZoom(status == Status.SUCCESS);
            switch (status) {
                case SUCCESS:
                    mPlayerStatus = PlayerStatus.SUCCESS;
                    playHintText.setVisibility(View.GONE);
                    textureView.setKeepScreenOn(true);
                    break;
                case FAILED:
                    mPlayerStatus = PlayerStatus.FAILED;
                    playHintText.setVisibility(View.VISIBLE);
                    // The code is shown in hex, e.g. an errorCode of 255 appears as "ff".
                    playHintText.setText(MessageFormat.format("预览失败，错误码：{0}", Integer.toHexString(errorCode)));
                    break;
                case EXCEPTION:
                    mPlayerStatus = PlayerStatus.EXCEPTION;
                    // The stream is stopped explicitly and EXCEPTION is kept as the state, so the
                    // play button can start it again.
                    mPlayer.stopPlay();
                    playHintText.setVisibility(View.VISIBLE);
                    playHintText.setText(MessageFormat.format("取流发生异常，错误码：{0}", Integer.toHexString(errorCode)));
                    break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id_2.ll_back || id == R.id_2.iv_close) {
            // Recording and playback are stopped before finish, so the player lets go of the
            // stream as the screen closes.
            mPlayer.stopRecord();
            mPlayer.stopPlay();
            finish();
        } else if (id == R.id_2.iv_play) {
            // Any non-playing state with a valid URL starts playback, while SUCCESS makes the same
            // button stop it; an invalid URL with no stream does nothing.
            if (mPlayerStatus != PlayerStatus.SUCCESS && getPreviewUri()) {
                startRealPlay(textureView.getSurfaceTexture());
            } else if (mPlayerStatus == PlayerStatus.SUCCESS) {
                playIv.setImageResource(R.drawable.spn_bf_da);
                // IDLE rather than STOPPING, so the later onPause stop check skips this already
                // stopped player.
                mPlayerStatus = PlayerStatus.IDLE;
                progressBar.setVisibility(View.GONE);
                playHintText.setVisibility(View.VISIBLE);
                playHintText.setText("");
                // Zoom and sound are switched off before the stop so their flags and icons match
                // the stopped stream.
                resetExecuteState();
                mPlayer.stopPlay();
            }
        } else if (id == R.id_2.iv_capture) {
            executeCaptureEvent();
        } else if (id == R.id_2.iv_mute) {
            executeSoundEvent();
        }
    }

    /**
     * 重置执行状态
     */
    private void resetExecuteState() {
        // Each toggle is called only while its flag is set, so these calls switch zoom and sound
        // off, never on.
        if (mDigitalZooming) {
            executeDigitalZoom();
        }
        if (mSoundOpen) {
            executeSoundEvent();
        }
        // Keeps the zoom gesture blocked until onPlayerStatus enables it again on the next
        // SUCCESS.
        pwContainer.setAllowOpenDigitalZoom(false);
    }

    /**
     * 执行数字缩放操作，打开状态时需要执行关闭，关闭状态时需要执行打开
     */
    private void executeDigitalZoom() {
        if (mPlayerStatus != PlayerStatus.SUCCESS) {
            ToastUtils.showShort("没有视频在播放");
        }
        if (decimalFormat == null) {
            decimalFormat = new DecimalFormat("0.0");
        }
        // Opening registers a listener whose rect changes drive openDigitalZoom and whose scale
        // changes update the label; closing removes that listener and closes zoom on the player.
        if (!mDigitalZooming) {
            // 执行开启
            pwContainer.setOnScaleChangeListener(new PlayWindowContainer.OnDigitalScaleChangeListener() {
                @Override
                public void onDigitalScaleChange(float currentScale) {
                    Log.i("TAG", "onDigitalScaleChange scale = " + currentScale);
                    // Pinching below 1x while zoom is on closes it through the same toggle; e.g.
                    // scale 0.8 turns zoom off, and 1.5 shows "1.5X".
                    if (currentScale < 1 && mDigitalZooming) {
                        executeDigitalZoom();
                    }
                    if (currentScale >= 1) {
                        digitalScaleText.setText(MessageFormat.format("{0}X", decimalFormat.format(currentScale)));
                    }
                }

                @Override
                public void onDigitalRectChange(CustomRect rect, CustomRect PlayRect) {
                    // 开启数字缩放
                    mPlayer.openDigitalZoom(rect, PlayRect);
                }
            });
            ToastUtils.showShort("电子放大开启");
            mDigitalZooming = true;
            digitalScaleText.setVisibility(View.VISIBLE);
            // The label starts at "1.0X" until the first scale event arrives.
            digitalScaleText.setText(MessageFormat.format("{0}X", decimalFormat.format(1.0)));
        } else {
            // 执行关闭
            ToastUtils.showShort("电子放大关闭");
            mDigitalZooming = false;
            digitalScaleText.setVisibility(View.GONE);
            pwContainer.setOnScaleChangeListener(null);
            mPlayer.closeDigitalZoom();
        }
    }

    /**
     * 执行声音开启/关闭方法
     */
    private void executeSoundEvent() {
        if (mPlayerStatus != PlayerStatus.SUCCESS) {
            ToastUtils.showShort("没有视频在播放");
        }
        if (!mSoundOpen) {
            // The flag and icon change only when enableSound reports success, so a failed call
            // leaves the sound state as it was.
            if (mPlayer.enableSound(true)) {
                ToastUtils.showShort("声音开");
                mSoundOpen = true;
                muteIv.setImageResource(R.drawable.spn_sy_kai);
            }
        } else {
            if (mPlayer.enableSound(false)) {
                ToastUtils.showShort("声音关");
                mSoundOpen = false;
                muteIv.setImageResource(R.drawable.spn_sy_guan);
            }
        }
    }


    /**
     * 执行抓图
     */
    private void executeCaptureEvent() {
        if (mPlayerStatus != PlayerStatus.SUCCESS) {
            ToastUtils.showShort("没有视频在播放");
        }
        // The image path comes from MyUtils.getCaptureImagePath; a failed capture shows no
        // message.
        if (mPlayer.capturePicture(MyUtils.getCaptureImagePath(this))) {
            ToastUtils.showShort("抓图成功");
        }
    }
}
