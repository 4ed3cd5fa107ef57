/*
 * Shows an invitation card built from a QR image and the current user's name, project and room,
 * and lets the user save or share that card through ShotShareUtil. Each of the two buttons records
 * in saving which action it started. When EasyPermissions later reports the storage permissions
 * granted for RC_SHARE_PERM, onPermissionsGranted repeats that same action. Permission results go
 * from onRequestPermissionsResult into EasyPermissions, which then calls onPermissionsGranted or
 * onPermissionsDenied.
 */
package com.galdarix.sunflower.mine.myhome;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.ShotShareUtil;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class QRCodeShareActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    @Bind(R.id.iv_qrcode)
    ImageView ivQrcode;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_project_name)
    TextView tvProjectName;
    @Bind(R.id.tv_build_name)
    TextView tvBuildName;
    @Bind(R.id.ll_save)
    LinearLayout llSave;
    @Bind(R.id.ll_share)
    LinearLayout llShare;
    @Bind(R.id.cv_cv)
    CardView cvCv;

    /**
     * The code ShotShareUtil asks for the storage permissions with. Only a denial that carries it
     * opens the settings dialog in onPermissionsDenied.
     */
    private static final int RC_SHARE_PERM = 123;
    /** Which button asked for the permissions: save (true) or share (false), redone once granted. */
    private boolean saving;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_share);
        ButterKnife.bind(this);
        // The starter must put a "url" string into the intent extras. Glide loads it as the QR
        // image.
        String url = getIntent().getExtras().getString("url");
        // The placeholder stays until the image arrives. disallowHardwareConfig keeps the bitmap
        // out of the hardware config, because hardware bitmaps cannot be drawn into a software
        // Canvas.
        Glide.with(this).load(url).apply(new RequestOptions().placeholder(R.mipmap.common_img_default).disallowHardwareConfig()).into(ivQrcode);
        // The nickname is followed by a fixed sentence that names this user as the property owner
        // inviting the reader to join their home.
        tvName.setText(User.getInstance().nick_name + "（产权人）邀请你加入ta的房屋");
        tvProjectName.setText(User.getInstance().current_project_name);
        tvBuildName.setText(User.getInstance().current_room_name_full);

        llSave.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The flag is set before the call, so a grant that arrives later repeats a save
                // rather than a share.
                saving = true;
                ShotShareUtil.save(QRCodeShareActivity.this, cvCv);
            }
        });

        llShare.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                saving = false;
                ShotShareUtil.shotShare(QRCodeShareActivity.this, cvCv);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result here is what makes EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied. Without it, neither callback runs.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Grants for other request codes are ignored. Rechecking both storage permissions skips
        // the retry when only one of the two was granted.
        if (RC_SHARE_PERM == requestCode && EasyPermissions.hasPermissions(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (saving) {
                ShotShareUtil.save(this, cvCv);
            } else {
                ShotShareUtil.shotShare(this, cvCv);
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial the user can still be asked about again does nothing here. Only a permanent one
        // leads to the settings dialog, because the system will not show its own prompt again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (RC_SHARE_PERM == requestCode) {
                new AppSettingsDialog.Builder(this)
                        .setTitle("权限申请")
                        .setRationale("当前应用缺少内存卡访问权限，请去设置界面开启当前应用权限！")
                        .build()
                        .show();
            }
        }
    }
}
