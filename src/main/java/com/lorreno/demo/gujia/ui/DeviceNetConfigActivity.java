/*
 * Sends the stored Wi-Fi name and password to the device over UDP multicast, then polls the
 * backend every 1.5 s until the lock reports online or a countdown ends. The first non-empty poll
 * result sets isOnline, stops the UDP thread and asks the presenter to bind the device with
 * serial, product, family and code values read from Prefs. A bind that returns code "0" shows a
 * success toast and opens GuJiaMainActivity. If the countdown ends first, configTimedOut is set,
 * the handler is cleared and a failure toast is shown. Together the two flags stop a late poll
 * result from binding once the outcome is settled.
 */
package com.lorreno.demo.gujia.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrevex.flyn.Eyes;
import com.galdarix.util.ToolbarHelper;
import com.hjq.toast.ToastUtils;
import com.lorreno.demo.R;
import com.lorreno.demo.R2;
import com.lorreno.demo.gujia.base.BaseActivity;
import com.lorreno.demo.gujia.entity.DeviceBindInfoBean;
import com.lorreno.demo.gujia.entity.DeviceOnlineBean;
import com.lorreno.demo.gujia.presenter.DeviceNetConfigPresenter;
import com.lorreno.demo.gujia.util.ApplicationManager;
import com.lorreno.demo.gujia.util.Prefs;
import com.lorreno.demo.gujia.view.DeviceNetConfigView;
import com.lorreno.demo.gujia.widget.CountDownView;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.util.List;

import org.json.JSONObject;

/**
 * 设备配网的页面
 */

public class DeviceNetConfigActivity extends BaseActivity<DeviceNetConfigPresenter> implements DeviceNetConfigView {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.view_count_down)
    CountDownView countDownView;

    private UDPSendThread udpSendThread;
    /**
     * Set once, by the first non-empty poll result. It stops the poll runnable from re-posting and
     * blocks a second bind.
     */
    private boolean isOnline = false;
    /**
     * Set when the countdown finishes while the device is still offline, so a poll response that
     * arrives afterwards is ignored instead of starting a bind.
     */
    private boolean configTimedOut = false;
    /**
     * Created on the thread that runs initView, so the poll runnable and its presenter call run on
     * that thread's looper.
     */
    private Handler uiHandler = new Handler();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_device_net_config;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(toolbar)
                .setLeftImgVisible(true)
                .setLeftImg(R.drawable.left_arrow, v -> finish())
                .setTitleVisible(true)
                .setTitle(getResources().getString(R.string.device_config_net_complete));
        final String wifiName = Prefs.with(ApplicationManager.get()).read(Constant.WIFI_NAME);
        final String wifiPassword = Prefs.with(ApplicationManager.get()).read(Constant.WIFI_PWD);
        // The message has the form n=<name>&p=<password>. For example, name home and password 1234
        // give n=home&p=1234. The values are joined exactly as read, with no escaping.
        final String wifiMsg = "n=" + wifiName + "&p=" + wifiPassword;
        // The constructor opens and joins the multicast socket on the calling thread before
        // start(); run() then sends a single packet.
        udpSendThread = new UDPSendThread(wifiMsg);
        udpSendThread.start();

        // The first poll runs 1.5 s after setup. The runnable re-posts itself only while isOnline
        // is false, so the loop ends on the first tick after the device is seen online, or when
        // the handler's callbacks are cleared.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isOnline) {
                    presenter.lockOnLineOutLineInfos();
                    uiHandler.postDelayed(this, 1500);
                }
            }
        }, 1500);

        // Runs when the countdown ends, whatever the outcome. The UDP thread is interrupted if it
        // is not already flagged, and only a still-offline device counts as a timeout.
        countDownView.
                setAddCountDownListener(() -> {
                    if (!udpSendThread.isInterrupted()) {
                        udpSendThread.interrupt();
                    }
                    if (!isOnline) {
                        configTimedOut = true;
                        // Drops the pending poll tick, so no further status request goes out after
                        // failure has been declared.
                        uiHandler.removeCallbacksAndMessages(null);
                        configFailed();
                    }
                    countDownView.setVisibility(View.GONE);
                });

        countDownView.startCountDown();
    }

    @Override
    protected DeviceNetConfigPresenter initPresenter() {
        return new DeviceNetConfigPresenter(this, this);
    }

    @OnClick(R2.id.btn_back)
    public void onClick(View view) {
        if (view.getId() == R.id.btn_back) {
            Intent intent = new Intent(DeviceNetConfigActivity.this, GuJiaMainActivity.class);
            intent.putExtra("entry_from_main", false);
            startActivity(intent);
            finish();
        }
    }

    private void configSuccess(){
        ToastUtils.setView(R.layout.toast_connect_success);
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.show(getString(R.string.connect_success));
    }

    private void configFailed(){
        ToastUtils.setView(R.layout.toast_connect_failed);
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.show(getString(R.string.connect_failed));
    }

    @Override
    public void lockOnLineOutLineInfos(List<DeviceOnlineBean> data) {
        if (data == null || data.size() == 0) {
            Log.i(TAG, "lockReportDeviceInfoSuccess: ");
            return;
        }
        // Guards against duplicate binds from overlapping responses, and against binding after the
        // timeout toast has been shown.
        if (isOnline || configTimedOut) {
            return;
        }
        isOnline = true;
        udpSendThread.interrupt();
        uiHandler.removeCallbacks(null);
        // DEVICE_SN holds the serial that SnInputActivity writes to Prefs before it opens this
        // screen.
        final String prCode = Prefs.with(ApplicationManager.get()).read(Constant.PR_CODE);
        final String productSn = Prefs.with(ApplicationManager.get()).read(Constant.PRODUCT_SN);
        final String familyId = Prefs.with(ApplicationManager.get()).read(Constant.FAMILY_ID);
        final String deviceSn = Prefs.with(ApplicationManager.get()).read(Constant.DEVICE_SN);
        presenter.bindDevice(deviceSn, productSn, familyId, prCode);
    }

    @Override
    public void bindDeviceSuccess(DeviceBindInfoBean data) {
        udpSendThread.interrupt();
        uiHandler.removeCallbacks(null);
        if ("0".equals(data.getCode())) {
            configSuccess();
            Intent intent = new Intent(DeviceNetConfigActivity.this, GuJiaMainActivity.class);
            startActivity(intent);
        } else {
            ToastUtils.show(data.getMsg());
        }
    }

    /**
     * 发送UDP广播的线程
     */
    private static class UDPSendThread extends Thread {
        private InetAddress inetAddress = null;
        private MulticastSocket multicastSocket = null;
        /**
         * Used both as the local port the socket binds to and as the destination port of the
         * packet.
         */
        private int BROADCAST_PORT = 10194;
        // the system property gujia.device.host points it at another host, e.g. this machine
        private String BROADCAST_IP = System.getProperty("gujia.device.host", "10.0.0.1");
        private String message;

        public UDPSendThread(String message) {
            this.message = message;
            createUdp();
        }

        /**
         * Any failure here is only printed. inetAddress or multicastSocket may then stay null, and
         * the send in run() ends up in its catch block.
         */
        private void createUdp() {
            try {
                inetAddress = InetAddress.getByName(BROADCAST_IP);
                multicastSocket = new MulticastSocket(BROADCAST_PORT);
                // A TTL of 1 keeps the multicast packets from crossing a router.
                multicastSocket.setTimeToLive(1);
                multicastSocket.joinGroup(inetAddress);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void run() {
            super.run();
            JSONObject jsonObject = new JSONObject();
            try {
                Log.i("UDPSendThread", "sending network config message");
                jsonObject.put("message", message);
                // getBytes() uses the platform default charset, which is UTF-8 on Android.
                byte[] jsonByte = jsonObject.toString().getBytes();
                DatagramPacket data = new DatagramPacket(jsonByte, jsonByte.length, inetAddress, BROADCAST_PORT);
                multicastSocket.send(data);
            } catch (Exception e) {
                // Every failure, including the NullPointerException from a socket that createUdp
                // could not create, is logged, and the thread ends without retrying.
                Log.i("UDPSendThread", "udp thread interrupted = " + e.getMessage());
            }
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog(getString(R.string.connecting));
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showFailedMessage(String message) {
        Log.i(TAG, "showFailedMessage: " + message);
    }

    @Override
    protected void onDestroy() {
        // Clearing with a null token removes every pending tick, including the self-reposting poll
        // runnable, which would otherwise keep calling the presenter after the screen is gone.
        super.onDestroy();
        // 停止轮询在线状态
        uiHandler.removeCallbacksAndMessages(null);
    }
}
