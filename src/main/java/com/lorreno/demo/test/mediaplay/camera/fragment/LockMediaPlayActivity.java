/*
 * Full-screen video player screen that initializes the SDK and then, only when the launching
 * intent's TYPE extra equals IS_VIDEO_ONLINE, builds an online playback fragment with the user
 * token and device id from the intent and places it in the content frame. Back presses go first to
 * the fragment registered through setSelectedFragment, and reach the default handling only when
 * none is registered or it returns false. After the fragment step, the screen checks for audio
 * recording permission and may prompt for it.
 */
package com.lorreno.demo.test.mediaplay.camera.fragment;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.velrevex.activity.BaseActivity;
import com.velrevex.flyn.Eyes;
import com.galdarix.util.ToolbarHelper;
import com.lorreno.demo.R;
import com.lorreno.demo.business.Business;
import com.lorreno.demo.business.util.PermissionHelper;
import com.lorreno.demo.test.dialog.DialogUtil;
import com.lorreno.demo.test.mediaplay.Constant;

/**
 * 描述:在线视频播放
 */
public class LockMediaPlayActivity extends BaseActivity implements MediaPlayFragment.BackHandlerInterface, ActivityCompat.OnRequestPermissionsResultCallback {

    private final static String tag = "MediaPlayActivity";
    // 视频在线
    public final static int IS_VIDEO_ONLINE = 1;
    /**
     * Set by the fragment through setSelectedFragment; while it is null, back presses fall through
     * to the default handling.
     */
    private MediaPlayFragment mMediaPlayFragment;

    private String userToken;
    private String deviceId;
    private String deviceCode;

    private Toolbar mToolbar;

    @Override
    protected int getContentLayout() {
        //隐藏状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_lock_media_video;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarColor(this, ContextCompat.getColor(this, android.R.color.black));
        mToolbar = findViewById(R.id.toolbar);
        new ToolbarHelper(mToolbar)
                .setLeftImgVisible(true)
                .setLeftImg(R.drawable.back_icon_white, (view) -> finish());

        // 初始化SDK
        Business.getInstance().init(Constant.appId, Constant.appSecret, Constant.appUrl);

        MediaPlayFragment fragment;
        Bundle bundle = new Bundle();
        // Any other TYPE value, or a missing extra (read as 0), leaves the content frame empty.
        if (getIntent().getIntExtra("TYPE", 0) == IS_VIDEO_ONLINE) {
            fragment = new LockMediaPlayOnlineFragment();
            userToken = getIntent().getStringExtra("userToken");
            deviceId = getIntent().getStringExtra("deviceId");
            deviceCode = getIntent().getStringExtra("deviceCode");
            bundle.putString("userToken", userToken);
            bundle.putString("deviceId", deviceId);
            // Arguments are attached before the fragment is committed, so they are in place when
            // it is added.
            fragment.setArguments(bundle);
            changeFragment(fragment, false);
        }
        setPermission();
    }


    /**
     * Fragment 切换
     *
     * @param fragment       跳转的Fragment
     * @param isAddBackStack 是否添加到栈中
     */
    public void changeFragment(Fragment fragment, boolean isAddBackStack) {
        if (isAddBackStack) {
            // commitAllowingStateLoss lets the swap run even after the activity state has been
            // saved, at the cost of the change being lost if the activity is later restored.
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, fragment).addToBackStack(null).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        // Example: if the registered fragment's onBackPressed returns true, the press ends there
        // and the activity stays open.
        if (mMediaPlayFragment == null || !mMediaPlayFragment.onBackPressed()) {
            // Selected fragment did not consume the back press event.
            Log.d(tag, "onBackPressed");
            super.onBackPressed();
        }
    }

    /**
     * 关联Fragment
     *
     * @param mediaPlayFragment
     */
    @Override
    public void setSelectedFragment(MediaPlayFragment mediaPlayFragment) {
        this.mMediaPlayFragment = mediaPlayFragment;
    }

    /**
     * 显示或隐藏标题
     *
     * @param isShow
     */
    public void toggleTitle(boolean isShow) {
        // GONE rather than INVISIBLE, so the hidden toolbar gives up its layout space.
        mToolbar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only delegates to the superclass; the grant results are not otherwise acted on here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 查看是否有录音权限
     */
    private void setPermission() {
        // The dialog appears only when RECORD_AUDIO is missing. Confirming also requests
        // WRITE_EXTERNAL_STORAGE if it is missing, and cancelling does nothing.
        if (!PermissionHelper.isHasPermission(this, Manifest.permission.RECORD_AUDIO)) {
            DialogUtil.showConfirmAndCancelWithTitleDialog(this, new DialogUtil.DialogListener() {
                @Override
                public void onConfirm() {
                    PermissionHelper.requestPermission(LockMediaPlayActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO});
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }
}
