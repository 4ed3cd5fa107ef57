/*
 * Shows a live camera stream for one estate device. onCreate reads estateId and deviceCode from
 * the launching intent and starts a worker thread. That thread fetches the estate's video domain
 * and a token, then asks that domain for a stream URL. All network calls block on that thread, and
 * results reach the main thread through a static Handler: message 1 starts the keep-alive
 * heartbeat with the session id, and message 2 sets the title and plays the FLV URL. The ExoPlayer
 * is built in onStart or onResume and released in onDestroy, which also ends the heartbeat loop.
 */
package com.cysanor.liftintercomplugin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.util.Util;
import com.cysanor.liftintercomplugin.bean.BaseEntity;
import com.cysanor.liftintercomplugin.bean.EstateVideoInfoBean;
import com.cysanor.liftintercomplugin.bean.KeepLiveReq;
import com.cysanor.liftintercomplugin.bean.VideoInfoBean;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;

import okhttp3.Response;

public class ExoPlayerActivity extends AppCompatActivity {

    static final String TAG = "ExoPlayerActivity";

    private StyledPlayerView playerView;
    private ExoPlayer player;
    /**
     * Base address returned by the estate-info call; the stream request and every keep-alive ping
     * are built by appending a path to it.
     */
    private String urlPrefix = "";
    /**
     * Bound to the main looper, so worker threads can hand results to UI code through it.
     */
    private ExoPlayerActivityHandler mHandler = new ExoPlayerActivityHandler(this);
    private View btBack;
    private TextView tvTitle;
    /**
     * Holds the most recent heartbeat thread started by videoKeepLiveAsyn.
     */
    private Thread mThread;
    /**
     * Read by the heartbeat loop on each pass and set only in onDestroy.
     */
    private boolean isStopThread = false;

    //渲染数据
    private String estateId;
    private String deviceCode;
    /**
     * Written by the worker thread before message 2 is sent, then read on the main thread to title
     * the screen.
     */
    private String estateName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exo_player);
        playerView = findViewById(R.id.player_view);
        tvTitle = findViewById(R.id.sample_app_title);
        btBack = findViewById(R.id.imageButton_back);
        btBack.setOnClickListener(view -> finish());
        Intent intent = getIntent();
        estateId = intent.getStringExtra("estateId");
        deviceCode = intent.getStringExtra("deviceCode");
        tvTitle.setText("实时监控");
        // Keeps the network work off the main thread; playback starts only once message 2 arrives.
        initVideoInfo();
    }

    private void initVideoInfo() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    EstateVideoInfoBean estateVideoInfoBean = getVideoDomain(estateId);
                    // The token is fetched even when the domain call failed, and a null token is
                    // still passed on, so the stream request decides the outcome.
                    String token = getVideoToken(estateId);
                    if (estateVideoInfoBean != null) {
                        estateName = estateVideoInfoBean.getEstateName();
                        urlPrefix = estateVideoInfoBean.getUrlPrefix();
                        VideoInfoBean videoInfoBean = getVideoUrlInfo(urlPrefix, estateId, deviceCode, token);
                        if (videoInfoBean != null) {
                            Message message = new Message();
                            // Message 2 makes the handler set the title and play this URL on the
                            // main thread.
                            message.what = 2;
                            message.obj = videoInfoBean.getFlvurl();
                            mHandler.sendMessage(message);
                        } else {
                            runOnUiThread(() -> Toast.makeText(getApplicationContext(), "播放失败,请重试", Toast.LENGTH_LONG).show());
                        }
                    } else {
                        runOnUiThread(() -> Toast.makeText(getApplicationContext(), "播放失败,请重试", Toast.LENGTH_LONG).show());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void initializePlayer() {
        // Runs from onStart or onResume depending on the API level; playVideo relies on this
        // player existing when message 2 is handled.
        player = new ExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
    }

    /**
     * Replaces any media the player holds with the given URL, then prepares and starts it. It is
     * called from the main-thread handler.
     */
    public void playVideo(String url) {
        Log.e(TAG, "start video call: ");
        Uri uri = Uri.parse(url);
        MediaItem mediaItem = new MediaItem.Builder().setUri(uri).build();
        player.setMediaItem(mediaItem);
        player.prepare();
        player.play();
    }

    //获取视频源地址
    public EstateVideoInfoBean getVideoDomain(String estateId) {
        // Blocking GET with estateId. It returns the body only when the wrapper status is 200, and
        // null otherwise, including when the request or the JSON parse throws.
        try {
            Response response = OkGo.<String>get(RequestUrl.GET_VIDEO_ESTATE_INFO).tag(this)
                    .params("estateId", estateId)
                    .execute();
            BaseEntity<EstateVideoInfoBean> videoInfoBeanBaseEntity = JSON.parseObject(response.body().string(),
                    new TypeReference<BaseEntity<EstateVideoInfoBean>>() {
                    });
            if (videoInfoBeanBaseEntity.getStatus() == 200) {
                return videoInfoBeanBaseEntity.getBody();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取视频token
    public String getVideoToken(String estateId) {
        try {
            // Same pattern as getVideoDomain; the body of a status-200 response is the token
            // string.
            Response response = OkGo.<String>get(RequestUrl.GET_VIDEO_TOKEN).tag(this)
                    .params("estateId", estateId)
                    .execute();
            BaseEntity<String> videoEntity = JSON.parseObject(response.body().string(), new TypeReference<BaseEntity<String>>() {
            });
            if (videoEntity.getStatus() == 200) {
                return videoEntity.getBody();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //刷新视频token
    public String refreshVideoToken(String estateId) {
        try {
            // Same request shape against the refresh endpoint; null on non-200 or on any
            // exception.
            Response response = OkGo.<String>get(RequestUrl.REFRESH_VIDEO_TOKEN).tag(this)
                    .params("estateId", estateId)
                    .execute();
            BaseEntity<String> videoEntity = JSON.parseObject(response.body().string(), new TypeReference<BaseEntity<String>>() {
            });
            if (videoEntity.getStatus() == 200) {
                return videoEntity.getBody();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取视频播放地址
    public VideoInfoBean getVideoInfo(String urlPrefix, String deviceCode, String streamtranstype, String authorizationId) {
        // Parsed straight into VideoInfoBean with no status wrapper, so callers must check
        // getErrcode. The result is null only if the request or the parse throws.
        VideoInfoBean videoInfoBean = null;
        try {
            Response response = OkGo.<String>get(urlPrefix + RequestUrl.GET_VIDEO_URL).tag(this)
                    .params("chanpubid", deviceCode)
                    .params("streamtranstype", streamtranstype)
                    .params("AuthorizationId", authorizationId)
                    .execute();
            videoInfoBean = JSON.parseObject(response.body().string(), VideoInfoBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return videoInfoBean;
    }

    //获取视频播放信息
    public VideoInfoBean getVideoUrlInfo(String urlPrefix, String estateId, String deviceCode, String token) {
        VideoInfoBean videoInfoBean = getVideoInfo(urlPrefix, deviceCode, "6", token);
        // Error code 3001 triggers one token refresh and a single retry. A second 3001 is not
        // retried and falls through to the null return.
        if (videoInfoBean != null && videoInfoBean.getErrcode() == 3001) {
            //刷新视频token
            token = refreshVideoToken(estateId);
            videoInfoBean = getVideoInfo(urlPrefix, deviceCode, "6", token);
        }
        // On errcode 0, message 1 is posted before returning, so the heartbeat uses this session
        // id and the token actually used, which is the refreshed one after a retry.
        if (videoInfoBean != null && videoInfoBean.getErrcode() == 0) {
            Message message = new Message();
            message.what = 1;
            message.obj = new KeepLiveReq(urlPrefix, videoInfoBean.getSessionId(), token);
            mHandler.sendMessage(message);
            return videoInfoBean;
        }
        return null;
    }

    //发送心跳，保持视频
    public void videoKeepLiveAsyn(String urlPrefix, String sessionId, String AuthorizationId) {
        // Each call creates a new thread. The loop pings the keep-alive path, closes the response,
        // then sleeps 60 000 ms (1000 * 60).
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Checked only between iterations, so after onDestroy the thread can stay asleep
                // for up to a minute before it exits.
                while (!isStopThread) {
                    try {
                        OkGo.<String>get(urlPrefix + RequestUrl.VIDEO_KEEPLIVE).tag(this)
                                .params("SessionId", sessionId)
                                .params("AuthorizationId", AuthorizationId)
                                .execute().close();
                        Thread.sleep(1000 * 60);
                    } catch (Exception e) {
                        // If the ping throws, the sleep is skipped and the next ping follows at
                        // once; an interrupted sleep is also just logged.
                        e.printStackTrace();
                    }
                }
            }
        });
        mThread.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Above API 23 the player is built here; at 23 or below onResume builds it.
        if (Util.SDK_INT > 23 && player == null) {
            initializePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Above API 23 this only builds a player when onStart did not.
        if (Util.SDK_INT <= 23 || player == null) {
            initializePlayer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks the heartbeat loop to exit at its next check.
        isStopThread = true;
        if (player != null) {
            player.release();
        }
    }

    /**
     * Holds the activity weakly so a queued message does not keep a finished activity alive.
     * Messages that arrive after the activity has been collected are dropped.
     */
    private static class ExoPlayerActivityHandler extends Handler {

        private WeakReference<ExoPlayerActivity> weakReference;

        public ExoPlayerActivityHandler(ExoPlayerActivity exoPlayerActivity) {
            super(Looper.getMainLooper());
            weakReference = new WeakReference<>(exoPlayerActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ExoPlayerActivity exoPlayerActivity = weakReference.get();
            if (exoPlayerActivity == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    KeepLiveReq keepLiveReq = (KeepLiveReq) msg.obj;
                    exoPlayerActivity.videoKeepLiveAsyn(keepLiveReq.getUrlPrefix(), keepLiveReq.getSessionId(), keepLiveReq.getToken());
                    break;
                case 2:
                    // Falls back to the default title when estateName is null or empty.
                    exoPlayerActivity.tvTitle.setText(TextUtils.isEmpty(exoPlayerActivity.estateName) ? "实时监控" : exoPlayerActivity.estateName);
                    exoPlayerActivity.playVideo((String) msg.obj);
                    break;
            }
        }
    }
}
