/*
 * Shows a live camera stream in a TextureView. onCreate asks the server for a stream URL, using
 * the camera code and ids passed in the launching intent. Once the URL arrives, a player is
 * created and playback starts as soon as the surface exists. Starting runs on a worker thread, and
 * the outcome comes back through onPlayerStatus, which updates mPlayerStatus and the progress and
 * hint views on the UI thread. The surface callbacks, onPause and onResume read that status to
 * stop a playing stream when the surface goes and restart it when it returns.
 */
package com.galdarix.sunflower.Monitor.HaiKangDemo;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.Monitor.api.MonitorhaiKangApi;
import com.galdarix.sunflower.R;
import com.hikvision.open.hikvideoplayer.HikVideoPlayer;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerCallback;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerFactory;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.text.MessageFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class MonitorHaiKang extends Activity implements HikVideoPlayerCallback, TextureView.SurfaceTextureListener {

    @Bind(R.id.texture_view)
    TextureView textureView;
    @Bind(R.id.progress_bar)
    ProgressBar progressBar;
    @Bind(R.id.result_hint_text)
    TextView resultHintText;
    @Bind(R.id.frame_layout)
    FrameLayout frameLayout;

    /**
     * Null until the URL request succeeds, which is why the surface callback checks it before
     * starting.
     */
    private HikVideoPlayer mPlayer;
    /**
     * Decides which lifecycle and surface events start or stop the stream; onPlayerStatus changes
     * it only inside runOnUiThread.
     */
    private PlayerStatus mPlayerStatus = PlayerStatus.IDLE;
    private String cameraIndexCode;
    /**
     * Holds the stream address from the reply's url field, and stays empty until then.
     */
    private String murl = "";
private String  staging_id="";
private String project_id="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_hai_kang);
        ButterKnife.bind(this);
        textureView.setSurfaceTextureListener(this);
        // The launching intent must carry these keys; getString returns null for a missing key,
        // and that null is then sent as a request parameter.
        Bundle bundle = getIntent().getExtras();
        cameraIndexCode = bundle.getString("cameraIndexCode");
     staging_id= bundle.getString("staging_id");
        project_id = bundle.getString("project_id");
        MonitorhaiKangApi api = new MonitorhaiKangApi(MonitorHaiKang.this);
        api.cameraIndexCode = cameraIndexCode;
        api.project_id= project_id;
        api.staging_id=staging_id;
        // The dialog opened in onStart is closed in onSuccess and onFail, because onFinish does
        // nothing.
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(MonitorHaiKang.this).showProgressDialog("", "正在加载...", true);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String s) {
                DialogUtils.getInstance(MonitorHaiKang.this).dismissProgressDialog();
                try {
                    // A reply without a url string throws JSONException, which is only printed, so
                    // no dialog is shown and no player is created.
                    JSONObject jo=new JSONObject(s);
                    murl=jo.getString("url");
                    mPlayer = HikVideoPlayerFactory.provideHikVideoPlayer();
                    // Avoids starting the stream a second time when it is already playing. Without a
                    // surface yet, the stream starts once the surface becomes available.
                    if (mPlayerStatus != PlayerStatus.SUCCESS && textureView.isAvailable()) {
                        startRealPlay(textureView.getSurfaceTexture());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                    DialogUtils.getInstance(MonitorHaiKang.this).showCommitDialog("","接口出错啦!");
                }

            }

            @Override
            public void onFail(int i, String s) {
                DialogUtils.getInstance(MonitorHaiKang.this).dismissProgressDialog();
                DialogUtils.getInstance(MonitorHaiKang.this).showCommitDialog("",""+s);

            }
        });


    }


    /**
     * 开启预览
     */
    private void startRealPlay(SurfaceTexture s) {
        // LOADING keeps onSurfaceTextureAvailable from starting the stream again while this start
        // is pending.
        mPlayerStatus = PlayerStatus.LOADING;
        progressBar.setVisibility(View.VISIBLE);
        resultHintText.setVisibility(View.GONE);
        mPlayer.setSurfaceTexture(s);

        // The start call runs on a new thread, off the UI thread. A false return is reported the
        // same way as a player failure, with getLastError as the code.
        new Thread(() -> {
            if (!mPlayer.startRealPlay(murl, MonitorHaiKang.this)) {
                onPlayerStatus(Status.FAILED, mPlayer.getLastError());
            }
        }).start();
    }

    @Override
    @WorkerThread
    public void onPlayerStatus(@NonNull Status s, int i) {
        // The player calls back from a worker thread, so view and status changes are posted to the
        // UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
                switch (s) {
                    case SUCCESS:
                        mPlayerStatus = PlayerStatus.SUCCESS;
                        resultHintText.setVisibility(View.GONE);
                        textureView.setKeepScreenOn(true);
                        break;
                    case FAILED:
                        mPlayerStatus = PlayerStatus.FAILED;
                        resultHintText.setVisibility(View.VISIBLE);
                        // The code is shown in hex, so 255 appears as ff and -1 as ffffffff.
                        resultHintText.setText(MessageFormat.format("预览失败，错误码：{0}", Integer.toHexString(i)));
                        break;
                    case EXCEPTION:
                        mPlayerStatus = PlayerStatus.EXCEPTION;
                        // An exception during streaming stops the player before the error is
                        // shown; the FAILED case does not call stopPlay.
                        mPlayer.stopPlay();
                        resultHintText.setVisibility(View.VISIBLE);
                        resultHintText.setText(MessageFormat.format("取流发生异常，错误码：{0}", Integer.toHexString(i)));
                        break;
                }
            }
        });
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        // Restarts a stream that was stopped because its surface went away, and starts one whose URL
        // arrived before the surface. Other states are left alone.
        if (mPlayerStatus == PlayerStatus.STOPPING || mPlayerStatus == PlayerStatus.IDLE && mPlayer != null) {
            startRealPlay(textureView.getSurfaceTexture());
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Only a playing stream is stopped. STOPPING marks it to restart when a surface becomes
        // available again.
        if (mPlayerStatus == PlayerStatus.SUCCESS) {
            mPlayerStatus = PlayerStatus.STOPPING;
            mPlayer.stopPlay();
        }
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen reruns the surface-available logic, which restarts a stream that
        // onPause stopped.
        if (textureView.isAvailable()) {
            onSurfaceTextureAvailable(textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen takes the same path as losing the surface: a playing stream is
        // stopped and marked STOPPING.
        if (textureView.isAvailable()) {
            onSurfaceTextureDestroyed(textureView.getSurfaceTexture());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pausing stops only a playing stream; one still loading then may be playing by now.
        if (mPlayer != null) {
            mPlayer.stopPlay();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed and always finishes the activity; other keys get the
        // default handling.
        boolean handler = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // A playing stream is stopped and the hint cleared before finishing; in any other
                // state the activity just finishes.
                if (mPlayerStatus == PlayerStatus.SUCCESS) {
                    mPlayerStatus = PlayerStatus.IDLE;
                    progressBar.setVisibility(View.GONE);
                    resultHintText.setVisibility(View.VISIBLE);
                    resultHintText.setText("");
                    mPlayer.stopPlay();
                    MonitorHaiKang.this.finish();
                }else
                    finish();
                break;
            default:
                handler = super.onKeyDown(keyCode, event);
                break;
        }
        return handler;
    }
}
