/*
 * Shows a lock device's status screen. On start it reads the stored device serial and access
 * token, then either asks the presenter for open/close records or, when launched with the
 * "entry_from_main" extra, fetches a fresh lock token first. The presenter answers through this
 * class's view callbacks. A token success stores the token and requests device reports, whose
 * first entry fills the status, online and battery labels. The open-lock button sends a remote
 * unlock, and its success shows a confirmation dialog; failures appear as toasts.
 */
package com.lorreno.demo.gujia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lorreno.demo.R;
import com.lorreno.demo.R2;
import com.lorreno.demo.gujia.base.BaseActivity;
import com.lorreno.demo.gujia.entity.DeviceBean;
import com.lorreno.demo.gujia.entity.DeviceInfoBean;
import com.lorreno.demo.gujia.entity.GJLockTokenBean;
import com.lorreno.demo.gujia.presenter.GuJiaMainPresenter;
import com.lorreno.demo.gujia.util.ApplicationManager;
import com.lorreno.demo.gujia.util.DialogManager;
import com.lorreno.demo.gujia.util.Prefs;
import com.lorreno.demo.gujia.view.GuJiaMainView;

import java.util.List;

public class GuJiaMainActivity extends BaseActivity<GuJiaMainPresenter> implements GuJiaMainView {

    @BindView(R2.id.tv_title)
    TextView titleTv;
    @BindView(R2.id.tv_current_status)
    TextView currentStatusTv;
    @BindView(R2.id.tv_online_status)
    TextView onlineStatusTv;
    @BindView(R2.id.tv_battery_per)
    TextView batteryPerTv;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_gujia_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        final String deviceSn = Prefs.with(ApplicationManager.get()).read(Constant.DEVICE_SN);
        String accessToken = Prefs.with(ApplicationManager.get()).read(Constant.ACCESS_TOKEN);
        // The extra defaults to false, so a launch without it takes the records path with whatever
        // token is already stored.
        if (!getIntent().getBooleanExtra("entry_from_main", false)) {
            // 进入页面获取锁设备开关机详情
            presenter.lockOpenAndCloseInfos(accessToken, deviceSn);
        } else {
            // Token path: the answer arrives in getGJLockTokenSuccess, which chains on to the
            // device report request.
            presenter.getGJLockToken();
        }
    }

    @Override
    protected GuJiaMainPresenter initPresenter() {
        return new GuJiaMainPresenter(this, this);
    }

    @OnClick({R2.id.iv_left, R2.id.iv_msg, R2.id.btn_open_lock, R2.id.iv_setinng, R2.id.tv_switch_detail})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_left || id == R.id.iv_msg || id == R.id.iv_setinng) {
        } else if (id == R.id.btn_open_lock) {//远程开锁
            final String deviceSn = Prefs.with(this).read(Constant.DEVICE_SN);
            final String accessToken = Prefs.with(ApplicationManager.get()).read(Constant.ACCESS_TOKEN);
            // Sends the stored token and serial with fixed arguments; success comes back through
            // remoteUnClockSuccess.
            presenter.remoteUnClock(accessToken, deviceSn, "0", "0", "9", "");
        } else if (id == R.id.tv_switch_detail) {
            startActivity(new Intent(this, GuJiaLockDetailActivity.class));
        }
    }

    private void openLock() {
        // 远程开锁
        DialogManager.showConfirmDialog(this
                , getResources().getString(R.string.send_command_success)
                , ContextCompat.getColor(this, R.color.color_1A1003)
                , getResources().getString(R.string.ok)
                , ContextCompat.getColor(this, R.color.color_FFA114)
                , () -> {

                });
    }

    @Override
    public void getGJLockTokenSuccess(GJLockTokenBean data) {
        if (data != null) {
            // The token is written to Prefs before the report request, so later reads such as the
            // unlock button pick up the new value.
            Prefs.with(ApplicationManager.get()).write(Constant.ACCESS_TOKEN, data.getAccess_token());
            final String deviceSn = Prefs.with(this).read(Constant.DEVICE_SN);
            presenter.lockReportDeviceInfos(data.getAccess_token(), deviceSn);
        }
    }

    @Override
    public void remoteUnClockSuccess(Object data) {
        openLock();
    }

    @Override
    public void lockOpenAndCloseInfos(List<DeviceInfoBean> data) {
        Log.i(TAG, "lockOpenAndCloseInfos: " + (data == null ? 0 : data.size()));
        // A null or empty list returns here without touching any view.
        if (data == null || data.size() == 0)
            return;
        DeviceInfoBean deviceInfoBean = data.get(0);
    }

    @Override
    public void lockReportDeviceInfos(List<DeviceBean> data) {
        // Only the first report is shown; an empty result leaves the labels unchanged.
        if (data == null || data.size() == 0)
            return;
        DeviceBean deviceBean = data.get(0);
        // A status of 0 shows "开门"; null or any other value shows "锁上". Likewise an onlined value
        // of 0 gives "在线", anything else "不在线".
        currentStatusTv.setText(deviceBean.getStatus() != null && (deviceBean.getStatus() == 0) ? "开门" : "锁上");
        onlineStatusTv.setText(deviceBean.getOnlined() != null && (deviceBean.getOnlined() == 0) ? "在线" : "不在线");
        // The power value is concatenated with a percent sign, so 80 shows as "80%".
        batteryPerTv.setText(deviceBean.getPower() + "%");
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showFailedMessage(String message) {
        ToastUtils.show(message);
    }
}
