/*
 * Shows whether each of seven device permissions or permission groups is granted, and sends the
 * user to the system settings page when a row is tapped. onCreate sets the white status bar, fills
 * the toolbar and makes this activity the click listener for every row. onResume checks every
 * permission again through ActivityCompat or PermissionUtils and passes each result to
 * setPermissionStatus, which shows either the enabled label or the go-to-settings label. Checking
 * again on resume is how a change made in system settings appears once the user comes back.
 */
package com.cysanor.baconfigplugin.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.core.app.ActivityCompat;

import com.cysanor.baconfigplugin.R;
import com.cysanor.base.util.CommonUtils;
import com.cysanor.base.util.StatusBarUtil;
import com.cysanor.dinaikeplugin.easyphone.callback.RequestPermissionCallback;
import com.cysanor.dinaikeplugin.utils.PermissionUtils;

/**
 * 权限列表界面
 */

public class PermissionListActivity extends Activity implements View.OnClickListener {
    /**
     * Set to this activity in onCreate and used for the PermissionUtils calls and color lookups,
     * so none of those may run before onCreate.
     */
    private Context context = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_list);
        context = this;
        StatusBarUtil.setStatusBarColor(this,getResources().getColor(com.cysanor.base.R.color.white));
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The overload below takes the Toolbar: its back area finishes this activity and the title
        // goes in the centered TextView.
        setTitle(toolbar, "系统权限管理");

        // Each row id set here needs a matching branch in onClick, or a tap on that row does
        // nothing.
        findViewById(R.id.rl_camera_permission_status).setOnClickListener(this);
        findViewById(R.id.rl_storage_permission_status).setOnClickListener(this);
        findViewById(R.id.rl_location_permission_status).setOnClickListener(this);
        findViewById(R.id.rl_contacts_permission_status).setOnClickListener(this);
        findViewById(R.id.rl_microphone_permission_status).setOnClickListener(this);
        findViewById(R.id.rl_alert_permission_status).setOnClickListener(this);
        findViewById(R.id.rl_background_permission_status).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and each time the activity returns to the foreground, such as
        // after leaving the settings page, so the labels always show the current grants.
        getCameraPermissionStatus();
        getStoragePermissionStatus();
        getLocationPermissionStatus();
        getContactsPermissionStatus();
        getMicrophonePermissionStatus();
        getPermissionForAlertWindow();
        getBackgroundWindowPermissionSetting();
    }

    private void getCameraPermissionStatus() {
        // The camera row shows enabled only when CAMERA is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            setPermissionStatus(R.id.tv_camera_permission_status, false);
        } else {
            setPermissionStatus(R.id.tv_camera_permission_status, true);
        }
    }


    private void getStoragePermissionStatus() {

        // Both checks must pass: if read is granted but write is not, the row shows the
        // go-to-settings label.
        if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            setPermissionStatus(R.id.tv_storage_permission_status, true);
        } else {
            setPermissionStatus(R.id.tv_storage_permission_status, false);
        }

    }

    private void getContactsPermissionStatus() {
        // All three contact-related permissions must be granted; any single denial marks the whole
        // row as not enabled.
        if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED) {
            setPermissionStatus(R.id.tv_contacts_permission_status, true);
        } else {
            setPermissionStatus(R.id.tv_contacts_permission_status, false);
        }
    }

    private void getLocationPermissionStatus() {
        // Fine, coarse and background location must all be granted, so granting only fine and
        // coarse still leaves this row on go-to-settings.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            setPermissionStatus(R.id.tv_location_permission_status, true);
        } else {
            setPermissionStatus(R.id.tv_location_permission_status, false);
        }
    }

    private void getMicrophonePermissionStatus() {
        // Same pattern as the camera check, applied to RECORD_AUDIO.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            setPermissionStatus(R.id.tv_microphone_permission_status, false);
        } else {
            setPermissionStatus(R.id.tv_microphone_permission_status, true);
        }
    }

    public void setTitle(Toolbar mToolbar, String title) {
        // Assumes the passed toolbar contains view_return and title_center; if either is missing,
        // findViewById returns null and the next call throws.
        RelativeLayout view = mToolbar.findViewById(R.id.view_return);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionListActivity.this.finish();
            }
        });
        TextView centerTitle = mToolbar.findViewById(R.id.title_center);
        centerTitle.setText(title);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // Every branch opens the same general settings page through PermissionUtils; the rows
        // differ only in which id matched.
        if (v.getId() == R.id.rl_camera_permission_status) {
            PermissionUtils.openPermissionSettingPage(context);
        } else if (v.getId() == R.id.rl_storage_permission_status) {
            PermissionUtils.openPermissionSettingPage(context);
        } else if (v.getId() == R.id.rl_location_permission_status) {
            PermissionUtils.openPermissionSettingPage(context);
        } else if (v.getId() == R.id.rl_contacts_permission_status) {
            PermissionUtils.openPermissionSettingPage(context);
        } else if (v.getId() == R.id.rl_microphone_permission_status) {
            PermissionUtils.openPermissionSettingPage(context);
        } else if (v.getId() == R.id.rl_alert_permission_status) {
            PermissionUtils.openPermissionSettingPage(context);
        } else if (v.getId() == R.id.rl_background_permission_status) {
            PermissionUtils.openPermissionSettingPage(context);
        }
    }

    /**
     * 获取悬浮窗权限
     */
    public void getPermissionForAlertWindow() {
        // The floating-window status comes back through the callback instead of a return value,
        // and whichever callback method runs sets the alert row label.
        PermissionUtils.getPermissionForAlertWindow(context, new RequestPermissionCallback() {
            @Override
            public void onGranted() {
                PermissionListActivity.this.setPermissionStatus(R.id.tv_alert_permission_status, true);
            }

            @Override
            public void onDenied() {
                PermissionListActivity.this.setPermissionStatus(R.id.tv_alert_permission_status, false);

            }
        });

    }


    /**
     * 检查权限是否开启
     */
    public void getBackgroundWindowPermissionSetting() {

        // Background-start status comes from PermissionUtils as a boolean and is mapped to the
        // label in the same way as the other rows.
        if (PermissionUtils.isBackgroundStartAllowed(context)) {
            setPermissionStatus(R.id.tv_background_permission_status, true);
        } else {
            setPermissionStatus(R.id.tv_background_permission_status, false);
        }


    }

    /**
     * 设置权限页面状态
     */
    public void setPermissionStatus(int resLayoutID, boolean status) {

        // resLayoutID must be the id of a TextView in this activity's layout; the cast is
        // unchecked. A granted row gets "已开启" in grey, and any other row gets "去设置" in blue to
        // prompt a tap.
        TextView statusView = (TextView) findViewById(resLayoutID);
        if (status) {
            statusView.setText("已开启");
            statusView.setTextColor(CommonUtils.getColor(context, R.color.text_grey));
        } else {
            statusView.setText("去设置");
            statusView.setTextColor(CommonUtils.getColor(context, R.color.btnblue));
        }
    }

}
