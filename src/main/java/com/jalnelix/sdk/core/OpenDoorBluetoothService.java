/*
 * Android service that sends a non-connectable BLE advertisement. The advertisement carries
 * manufacturer data built from a phone number, nation code and department id passed as intent
 * extras. Each start command first stops any running advertisement; an action extra of 0 ends
 * there. Any other action re-checks the adapter, rebuilds settings and callback through initBle
 * and buildAdvertising, builds the data and starts advertising. The service stops itself when
 * Bluetooth is missing, off or cannot advertise, and stops advertising on destroy; it cannot be
 * bound.
 */
package com.jalnelix.sdk.core;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.jalnelix.log.DLog;

/**
 * 蓝牙后台广播服务，负责发送广播
 */
public class OpenDoorBluetoothService extends Service {
    private static final String TAG = "DoorBluetoothService";
    private static final String DEVICE_NAME = "APP";

    /**
     * Set in onCreate; if it stays null or the adapter is off, each start command stops the
     * service.
     */
    private BluetoothAdapter mBluetoothAdapter;//蓝牙Adapter

    /** 蓝牙广播包配置 */
    private boolean isAdvertising = false;
    private AdvertiseSettings advertiseSettings;//广播设置
    private BluetoothLeAdvertiser bluetoothLeAdvertiser;//广播对象
    private AdvertiseCallback mAdvertiseCallback;//广播回调
    private AdvertiseData advertiseData;//广播包本身

    @TargetApi(21)
    @Override
    public void onCreate() {
        super.onCreate();
        //获取蓝牙信息
        BluetoothManager bluetoothManager = (BluetoothManager) this.getSystemService(BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            this.stopSelf();
            return;
        }
        mBluetoothAdapter = bluetoothManager.getAdapter();
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            Log.e(TAG, " 设备未打开蓝牙 ");
            this.stopSelf();
            return;
        }
    }

    /**
     * Returns false and stops the service when the adapter is off or lacks multiple-advertisement
     * support. Otherwise it renames the adapter to DEVICE_NAME, a name the advertisement includes,
     * and rebuilds the settings and callback.
     */
    @SuppressLint("MissingPermission")
    @TargetApi(21)
    public boolean initBle() {
        Log.i(TAG, "initBle");
        //获取蓝牙信息
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            Log.e(TAG, " 设备未打开蓝牙 ");
            this.stopSelf();
            return false;
        }
        if (!mBluetoothAdapter.isMultipleAdvertisementSupported()) {
            Log.e(TAG, " 设备不支持ble ");
            this.stopSelf();
            return false;
        }
        mBluetoothAdapter.setName(DEVICE_NAME);
        buildAdvertising();
        return true;
    }

    //要配置广播内容，内容有点多.需要蓝牙广播的内容是AdvertiseData，而AdvertiseData需要通过AdvertiseData.Builder来构建。
    //关于广播的配置类，是AdvertiseSettings，AdvertiseData，AdvertiseCallback,分别用于配置蓝牙广播的配置、内容和回调。
    @TargetApi(21)
    private void buildAdvertising() {
        Log.d(TAG, "buildAdvertising");
        // =========配置广播信息begin==========
        // 1.建造者创建蓝牙广播设置
        AdvertiseSettings.Builder settingsBuilder = new AdvertiseSettings.Builder();
        settingsBuilder.setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_BALANCED);
        //是否可连接设置
        settingsBuilder.setConnectable(false);
        //设备广播时间，0为持续广播
        settingsBuilder.setTimeout(0);
        settingsBuilder.setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH);
        advertiseSettings = settingsBuilder.build();

        // 2.回调
        mAdvertiseCallback = new AdvertiseCallback() {
            @Override
            public void onStartSuccess(AdvertiseSettings settingsInEffect) {
                Log.i(TAG, "广播成功");
                isAdvertising = true;
            }

            @Override
            public void onStartFailure(int errorCode) {
                Log.e(TAG, "启动蓝牙广播失败" + errorCode);
                isAdvertising = false;
            }
        };
        // The advertiser is fetched again on each build because stopBle nulls it; if it is null,
        // onStartCommand skips starting.
        bluetoothLeAdvertiser = mBluetoothAdapter.getBluetoothLeAdvertiser();
        if (bluetoothLeAdvertiser == null) {
            Log.e(TAG, "启动ble失败");
        }
    }

    @TargetApi(21)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand Bluetooth " + (intent == null));
        // A null intent, one without extras, or no enabled adapter stops the service.
        if (intent == null || intent.getExtras() == null || mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
        // A missing action reads as 0, which only stops advertising.
        int action = intent.getIntExtra("intent_key_action", 0);
        Log.i(TAG, " action " + action);
        // Stopping first means a new command replaces the current advertisement rather than adding
        // one. It also nulls the advertiser and callback, so initBle must rebuild them.
        stopBle();
        if (action == 0) {
            return super.onStartCommand(intent, flags, startId);
        }
        if (!initBle()) {
            Log.e(TAG, "onStartCommand: init Ble error");
            return super.onStartCommand(intent, flags, startId);
        }
        Bundle bundle = intent.getExtras();
        String phone = bundle.getString("intent_key_phone");
        String nationCode = bundle.getString("intent_key_nationcode");
        // A missing department id reads as 0.
        int depId = bundle.getInt("intent_key_depid");

        // With an empty phone or nation code nothing is advertised, although the adapter has
        // already been renamed.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(nationCode)) {
            createAdvertiseDate(phone, nationCode, depId);

            // 开启广播
            if (bluetoothLeAdvertiser != null) {
                try {
                    bluetoothLeAdvertiser.startAdvertising(advertiseSettings, advertiseData, mAdvertiseCallback);
                    // The flag is set before the callback answers so that stopBle will stop the
                    // advertisement; onStartFailure clears it later if the start failed.
                    isAdvertising = true;
                } catch (Throwable t) {
                    isAdvertising = false;
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @RequiresApi(api = 21)
    public void createAdvertiseDate(String tel, String nationcodeStr, int depId) {
        BluetoothOpenData openDoorInfo = new BluetoothOpenData(tel, nationcodeStr, depId);
        //  广播规定总的Servcie Data的字节不能超过31个字节
        byte[] manufacturerData = new byte[18];
        System.arraycopy(openDoorInfo.getOpenData(), 2, manufacturerData, 0, manufacturerData.length);
        DLog.e(TAG, "createAdvertiseDate: " + depId);
        advertiseData = new AdvertiseData.Builder()// 不要用默认的AdvertiseData创建对象，好多东西都不支持。
                .setIncludeDeviceName(true)// 会广播设备名字
                .setIncludeTxPowerLevel(false)// 不广播信号强度
                .addManufacturerData(0x38A1, manufacturerData)// 广播的核心，填入要广播的数据
                .build();
    }

    @TargetApi(21)
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "Bluetooth service destroy");
        stopBle();
    }

    @TargetApi(21)
    private void stopBle() {
        if (bluetoothLeAdvertiser != null) {
            Log.d(TAG, "stopBle");
            // stopAdvertising is called only while the adapter is on and a start was recorded; the
            // flag is reset either way.
            if (mBluetoothAdapter.isEnabled() && isAdvertising) {
                bluetoothLeAdvertiser.stopAdvertising(mAdvertiseCallback);
            }
            isAdvertising = false;
        }
        // Both are cleared, so the next start must go through initBle again.
        bluetoothLeAdvertiser = null;
        mAdvertiseCallback = null;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only.
        return null;
    }
}
