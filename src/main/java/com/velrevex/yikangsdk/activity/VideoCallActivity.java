/*
 * Fills the call screen from the intent extras and closes it either by the user's button or by an
 * event on the shared bus channel. The observer is tied to this screen's lifecycle, so it stops
 * when the screen is destroyed without any manual removal.
 */
package com.velrevex.yikangsdk.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velrevex.yikangsdk.R;
import com.velrevex.yikangsdk.entity.EventBusEntity;
import com.velrevex.yikangsdk.livedatabus.LiveDataBus;

/**
 * 猫眼音视频通话界面: shows the device called (uid) and whether the call has video; the call ends
 * with the hang-up button, or when the module posts action code 112 (the device hung up) on
 * shared_data.
 */
public class VideoCallActivity extends AppCompatActivity {

    public static final int ACTION_CODE_CALL_CLOSE = 112;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call);
        String uid = getIntent().getStringExtra("uid");
        // A missing extra means a voice call, and the peer line then uses the matching string with
        // uid filled in.
        boolean hasVideo = getIntent().getBooleanExtra("callHasVideo", false);
        ((TextView) findViewById(R.id.tv_call_peer)).setText(getString(
                hasVideo ? R.string.yk_video_call_with : R.string.yk_voice_call_with, uid));
        findViewById(R.id.btn_hang_up).setOnClickListener(v -> finish());
        // shared_data keeps its last event: an earlier call's 112 is cleared so that it cannot
        // close this screen at once.
        LiveDataBus.get().with("shared_data", EventBusEntity.class).setValue(null);
        LiveDataBus.get().with("shared_data", EventBusEntity.class).observe(this, entity -> {
            // The null check is needed because the reset above, like any other null post, also
            // reaches this observer and every other observer of the key.
            if (entity != null && entity.getActionCode() == ACTION_CODE_CALL_CLOSE) {
                finish();
            }
        });
    }
}
