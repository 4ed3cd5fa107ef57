/*
 * Pairs cameras and door locks with a cloud account for Weex script code, and also opens the video
 * players and two other screens. Camera pairing starts in onWiFi: a bind check, a Wi-Fi pairing
 * broadcast with a device search, device init, then an online poll and a bind. Lock pairing starts
 * in onSoftAP: a device search, a key dialog, soft-AP config, then bind checks and online polls.
 * SDK replies and HTTP replies are turned into messages on mHandler, whose switch chooses each
 * next step. The steps share state through the module's fields (device id, keys, init mode,
 * polling flag), and addTipsListener or addFinishListener must have been called for script code to
 * hear the final success.
 */
package com.lorreno.demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.velrevex.util.ToastHelper;
import com.lorreno.common.configwifi.LCSmartConfig;
import com.lorreno.demo.business.Business;
import com.lorreno.demo.business.util.PermissionHelper;
import com.lorreno.demo.business.util.PermissionInterface;
import com.lorreno.demo.business.util.TaskPoolHelper;
import com.lorreno.demo.gujia.ui.GuJiaMainActivity;
import com.lorreno.demo.gujia.ui.WifiConnectActivity;
import com.lorreno.demo.gujia.util.ApplicationManager;
import com.lorreno.demo.gujia.util.Prefs;
import com.lorreno.demo.test.http.RequestApi;
import com.lorreno.demo.test.http.RequestListener;
import com.lorreno.demo.test.mediaplay.camera.fragment.LockMediaPlayActivity;
import com.lorreno.demo.test.mediaplay.camera.fragment.MediaPlayActivity;
import com.lorreno.demo.test.model.CheckDeviceBindBean;
import com.lorreno.demo.test.model.DeviceOnlineBean;
import com.lorreno.demo.test.model.UnBindDeviceInfoBean;
import com.lorreno.demo.test.util.Constants;
import com.lorreno.demo.test.util.NetworkUtils;
import com.lorreno.opensdk.configwifi.LCOpenSDK_ConfigWifi;
import com.lorreno.opensdk.media.DeviceInitInfo;
import com.lorreno.opensdk.softap.LCOpenSDK_SoftAPConfig;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

/**
 * Weex module whose JSMethod entries set up the pairing fields and start the chains that
 * LeChengHandler then drives.
 */
public class LeChengModule extends WXModule{
    /**
     * Stored in operateType. The same messages lead to different steps for a lock and for a
     * camera.
     */
    private static final int TYPE_LOCK = 1;
    private static final int TYPE_CAMERA = 2;
    String TAG="LeChengModule";
    private PermissionHelper mPermissionHelper;
    private int permissionRequestCode = 100;
    /**
     * These are what codes for mHandler only. The search and init callbacks use their own small
     * codes (0, 1, 2, -2 and so on) and translate them into these.
     */
    private static final int CHECK_DEVICE_ONLINE = 19;
    private static final int DEVICE_INIT_SUCCESS = 20;
    private static final int DEVICE_INIT_FAILED = 21;
    private static final int DEVICE_INIT_BY_IP_FAILED = 22;
    private static final int ON_LINE_TIMEOUT = 23;
    private static final int DEVICE_SEARCH_SUCCESS = 27;
    private static final int DEVICE_SEARCH_FAILED = 28;
    private static final int ADD_DEVICE_SUCCESS = 29;
    private static final int ON_LINE_SUCCESS = 17;
    private static final int ON_LINE_FAILED = 18;
    /**
     * Equals 30000 ms. It bounds the lock search, the soft-AP config call and both online-poll
     * timers.
     */
    private static final int CHECK_ONLINE_TIMEOUT = 30*1000;
    private static final int CONFIG_SEARCH_DEVICE_TIME = 120 * 1000;
    /**
     * The init mode picks initDeviceByIP for unicast or the status-driven init for multicast.
     * curInitMode starts at multicast, switches to unicast after DEVICE_INIT_FAILED, and goes back
     * to multicast after the by-IP retry.
     */
    private static final int INITMODE_UNICAST = 0;
    private static final int INITMODE_MULTICAST = 1;
    private int curInitMode = INITMODE_MULTICAST;
    /**
     * Filled only from a DEVICE_SEARCH_SUCCESS message whose obj is a DeviceInitInfo. initDevice
     * reads its mMac, mIp and mStatus.
     */
    private DeviceInitInfo deviceInitInfo;
    private String deviceId;
    private String wifiSSID;
    private String wifiPassword;

    /**
     * Equals 120000 ms. It is both the delay of the pairing timeout runnable and the camera
     * device-search timeout.
     */
    private static final int CONFIG_WIFI_TIMEOUT_TIME = 2 * 60 * 1000;
    private String deviceKey;
    /**
     * A single slot shared by both listener methods, so whichever was registered last receives
     * ADD_DEVICE_SUCCESS.
     */
    private JSCallback jsCallback;

    private WifiManager wifiManager;
    /**
     * Set to TYPE_CAMERA by onWiFi and to TYPE_LOCK by onSoftAP. Each later branch on it reads the
     * value from the most recent of the two calls.
     */
    private int operateType;
    private String userToken;

    /**
     * The params argument is ignored. The result is the SSID of the Wi-Fi network the phone is
     * currently joined to, as NetworkUtils reads it.
     */
    @JSMethod(uiThread = false)
    public String getWifi(JSONObject params) {


        return getWifiSSID();
    }

    /**
     * Creates the WifiManager on first use from the application context and caches it in the
     * field. If there is no Weex instance yet, null is passed on to NetworkUtils.
     */
    private String getWifiSSID() {
        if (wifiManager == null) {
            if (mWXSDKInstance != null) {
                wifiManager = (WifiManager)mWXSDKInstance.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            }

        }
        return NetworkUtils.getCurrentWifiSSID(wifiManager);
    }


    /**
     * Copies the pairing inputs into fields, because every later step reads them from there, then
     * starts the camera chain. A null params does nothing.
     */
    @JSMethod(uiThread = false)
    public void onWiFi(JSONObject params) {
        Log.i(TAG, "onWiFi---------");
        if (params != null) {
            deviceId = params.getString("deviceId");
            deviceKey = params.getString("deviceKey");
            wifiSSID = params.getString("wifiSSID");
            wifiPassword = params.getString("wifiPassword");
            userToken = params.getString("strAccessToken");
            operateType = TYPE_CAMERA;
            searchWifiByDeviceId();
        }
    }

    /**
     * Takes the same inputs as onWiFi but marks the run as a lock. It goes straight to a 30 s
     * device search, with no bind check or permission step first.
     */
    @JSMethod(uiThread = false)
    public void onSoftAP(JSONObject params) {
        Log.i(TAG, "onSoftAP-------");
        if (params != null) {
            deviceId = params.getString("deviceId");
            deviceKey = params.getString("deviceKey");
            wifiSSID = params.getString("wifiSSID");
            wifiPassword = params.getString("wifiPassword");
            userToken = params.getString("strAccessToken");
            operateType = TYPE_LOCK;
            searchDeviceByDeviceId(CHECK_ONLINE_TIMEOUT);
        }
    }

    /**
     * Stores the callback that ADD_DEVICE_SUCCESS later fires with invokeAndKeepAlive, so it can
     * be fired more than once.
     */
    @JSMethod(uiThread = false)
    public void addTipsListener(JSONObject params, JSCallback jsCallback) {
        this.jsCallback = jsCallback;
        Log.i(TAG, "addTipsListener: ");

    }

    /**
     * Writes the same jsCallback field as addTipsListener and replaces any callback set there.
     */
    @JSMethod(uiThread = false)
    public void addFinishListener(JSONObject params, JSCallback jsCallback) {
        this.jsCallback = jsCallback;
        Log.i(TAG, "addFinishListener: ");
    }

    /**
     * Returns the value stored under "client_id" in Prefs, or whatever Prefs returns when nothing
     * is stored.
     */
    @JSMethod(uiThread = false)
    public String getClientId() {

        String clientId=Prefs.with(mWXSDKInstance.getContext()).read("client_id");
        Log.i(TAG, "getClientId: "+clientId);
        return clientId;

    }

    /**
     * On API levels above 23 the bind check waits for the storage permission grant, reached
     * through request code 111. On older levels it runs at once, but only when the Weex context is
     * an Activity.
     */
    private void searchWifiByDeviceId() {
        if (Build.VERSION.SDK_INT > 23) {
            // The helper reads this field back through getPermissionsRequestCode, so it must be
            // set before requestPermissions is called.
            permissionRequestCode = 111;
            initPermission();
            mPermissionHelper.requestPermissions(Constants.PERMISSIONS_WRITE_STORAGE);
        } else {
            if (mWXSDKInstance!=null&&mWXSDKInstance.getContext() instanceof Activity) {
                checkOnBindAndRemind();
            }

        }
    }

    /**
     * Builds the helper once and reuses it for later requests. Its success callback routes by the
     * current permissionRequestCode, so one helper serves both request codes.
     */
    private void initPermission() {
        if (mPermissionHelper == null) {
            if (mWXSDKInstance!=null&&mWXSDKInstance.getContext() instanceof Activity) {
                mPermissionHelper = new PermissionHelper((Activity) mWXSDKInstance.getContext(), new PermissionInterface() {
                    @Override
                    public int getPermissionsRequestCode() {
                        return permissionRequestCode;
                    }

                    @Override
                    public void requestPermissionsSuccess() {
                        // Code 111 continues to the bind check and code 112 continues to the
                        // pairing dialog. A denied request runs no further step.
                        switch (permissionRequestCode) {
                            case 111: {
                                checkOnBindAndRemind();
                                break;
                            }
                            case 112: {
                                showPairDescription();
                                break;
                            }
                            default:
                                break;
                        }
                    }

                    @Override
                    public void requestPermissionsFail() {

                    }
                });
            }

        }
    }

    /**
     * Asks the cloud whether deviceId is bound. Unbound leads a camera into Wi-Fi pairing and a
     * lock into an online check. Bound to this account goes to bindOrUnBindDevice. Bound to
     * another account only shows a toast. For a lock this method is also the body of each poll
     * round (see CHECK_DEVICE_ONLINE).
     */
    public void checkOnBindAndRemind() {
        RequestApi.checkDeviceBindOrNot(userToken,deviceId,"checkDeviceBindOrNot", new RequestListener<CheckDeviceBindBean>() {
            @Override
            public void getData(CheckDeviceBindBean data) {
                // 未绑定
                if (!"true".equals(data.getIsBind())) {
                    if (operateType == TYPE_CAMERA) {
                        showWifiConfig();
                    } else if (operateType == TYPE_LOCK) {
                        checkOnline();
                    }
                } else if ("true".equals(data.getIsBind()) && "true".equals(data.getIsMine())) {
                    if (mWXSDKInstance != null && mWXSDKInstance.getContext() != null) {
                        // Cancels the 30 s soft-AP poll timer, so it cannot later report
                        // ON_LINE_FAILED for a device that has already been handled.
                        mHandler.removeCallbacks(mCheckOnlineRunnable);

                        toast(mWXSDKInstance.getContext().getResources().getString(R.string.toast_adddevice_already_binded_by_self));
                        bindOrUnBindDevice();
                    }
                } else {
                    // Bound to another account ends the flow. The timer is dropped and no further
                    // message is sent.
                    mHandler.removeCallbacks(mCheckOnlineRunnable);

                    toast(mWXSDKInstance.getContext().getResources().getString(R.string.toast_adddevice_already_binded_by_others));
                }
            }

            @Override
            public void onFailed(String message) {
                // Only the lock flow arms mCheckOnlineRunnable, so only the lock flow cancels it
                // here.
                if (operateType == TYPE_LOCK) {
                    mHandler.removeCallbacks(mCheckOnlineRunnable);
                }
                toast(message);
            }
        });
    }

    /**
     * Uses request code 112, so a granted location permission continues into showPairDescription.
     */
    public void showWifiConfig() {
        if (Build.VERSION.SDK_INT > 23) {
            permissionRequestCode = 112;
            initPermission();
            mPermissionHelper.requestPermissions(Constants.PERMISSIONS_LOCATION_REQUEST);
        } else {
            showPairDescription();
        }
    }

    /**
     * Shows the pairing instructions. Only the positive button starts the pairing.
     */
    private void showPairDescription() {
        DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                startConfig();
            }
        };

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mWXSDKInstance.getContext());
        alertDialogBuilder.setTitle(R.string.devices_config_dialog_title);
        alertDialogBuilder.setMessage(R.string.devices_config_dialog_message);

        alertDialogBuilder.setPositiveButton(R.string.dialog_positive, onClickListener);
        // The negative button shares the same listener, which ignores anything that is not
        // BUTTON_POSITIVE, so it just closes the dialog.
        alertDialogBuilder.setNegativeButton(R.string.dialog_nagative, onClickListener);

        AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();
    }


    /**
     * The local deviceId and userToken shadow the fields, so opening the player leaves any pairing
     * state untouched.
     */
    @JSMethod(uiThread = false)
    public void playCameraVideo(JSONObject params) {
        if (params != null) {
            String deviceId=params.getString("deviceId");
            String userToken = params.getString("strAccessToken");
            Intent intent = new Intent(mWXSDKInstance.getContext(), MediaPlayActivity.class);
            intent.putExtra("TYPE", 1);
            intent.putExtra("deviceId",deviceId);
            intent.putExtra("userToken",userToken);
            mWXSDKInstance.getContext().startActivity(intent);
        }
    }
    /**
     * Sends the same extras as playCameraVideo but opens the lock's player activity.
     */
    @JSMethod(uiThread = false)
    public void playDoorVideo(JSONObject params) {
        if (params != null) {
            String deviceId=params.getString("deviceId");
            String userToken = params.getString("strAccessToken");
            Intent intent = new Intent(mWXSDKInstance.getContext(), LockMediaPlayActivity.class);
            intent.putExtra("TYPE", 1);
            intent.putExtra("deviceId",deviceId);
            intent.putExtra("userToken",userToken);
            mWXSDKInstance.getContext().startActivity(intent);
        }
    }

    /**
     * All four values are written to Prefs before WifiConnectActivity is started.
     */
    @JSMethod(uiThread = false)
    public void xiaoGuConfig(JSONObject params) {
        if (params != null) {
            String prcode=params.getString("prcode");

            String productSn = params.getString("productSn");
            String familyId = params.getString("familyId");
            String token = params.getString("X-HainaCloud-Token");
            Prefs.with(ApplicationManager.get()).write("prcode",prcode);
            Prefs.with(ApplicationManager.get()).write("productSn",productSn);
            Prefs.with(ApplicationManager.get()).write("familyId",familyId);
            Prefs.with(ApplicationManager.get()).write("X-HainaCloud-Token",token);
            Intent intent = new Intent(mWXSDKInstance.getContext(), WifiConnectActivity.class);
            mWXSDKInstance.getContext().startActivity(intent);
        }
    }

    /**
     * Saves the deviceId under "device_sn", then opens GuJiaMainActivity with entry_from_main set
     * to true.
     */
    @JSMethod(uiThread = false)
    public void xiaoGuHome(JSONObject params) {
        if (params != null) {
            String device_id=params.getString("deviceId");
            Prefs.with(ApplicationManager.get()).write("device_sn",device_id);
            Intent intent = new Intent(mWXSDKInstance.getContext(), GuJiaMainActivity.class);
            intent.putExtra("entry_from_main", true);
            mWXSDKInstance.getContext().startActivity(intent);
        }
    }
    /**
     * Arms the 2-minute pairing timeout first, then starts the Wi-Fi broadcast for deviceId.
     * stopConfig cancels both the timeout and the broadcast once the search answers.
     */
    private void startConfig() {
        // 配置超时时间
        mHandler.postDelayed(mProgressConfigRunnable, CONFIG_WIFI_TIMEOUT_TIME);
        /* 设备配网 */
        LCOpenSDK_ConfigWifi.configWifiStart(deviceId, wifiSSID, wifiPassword, "WPA2", LCSmartConfig.ConfigType.LCConfigWifi_Type_ALL, true, 11000, 1);

        // Searches for the device during the same 2-minute window the broadcast runs in.
        searchDeviceByDeviceId(CONFIG_WIFI_TIMEOUT_TIME);
    }

    /**
     * The Handler passed in is created on the calling thread's Looper. Its replies are routed by
     * operateType: a camera gets search success or failure messages on mHandler, and a lock gets
     * the key dialog directly.
     */
    private void searchDeviceByDeviceId(int timeOut) {

        Business.getInstance().searchDevice(deviceId, timeOut, new Handler() {
            @Override

            public void handleMessage(Message msg) {
                if (operateType == TYPE_CAMERA) {
                    // A negative code is a failure: -2 reports "device not found", and any other
                    // negative code reports a start failure. A code of 0 or more carries the
                    // DeviceInitInfo in obj.
                    if (msg.what < 0) {
                        if (msg.what == -2) {
                            mHandler.obtainMessage(DEVICE_SEARCH_FAILED, "device not found").sendToTarget();
                        } else {
                            mHandler.obtainMessage(DEVICE_SEARCH_FAILED, "StartSearchDevices failed").sendToTarget();
                        }
                        return;
                    }
                    mHandler.obtainMessage(DEVICE_SEARCH_SUCCESS, msg.obj).sendToTarget();
                } else if (operateType == TYPE_LOCK) {
                    // The dialog needs a view. Code 0 hides the input, so the key that gets sent
                    // is empty.
                    final EditText ed_check = new EditText(mWXSDKInstance.getContext());
                    if (msg.what == 1) {
                        // 设备密钥为空 直接跳转到输入界面 init
                        ed_check.setHint(mWXSDKInstance.getContext().getResources().getString(R.string.please_input_init_password));
                    } else if (msg.what == 2) {
                        ed_check.setHint(mWXSDKInstance.getContext().getResources().getString(R.string.please_input_init_password_old));
                    } else if (msg.what == 0) {
                        ed_check.setVisibility(View.GONE);
                    } else {
                        // Any code other than 0, 1 or 2 is treated as a search timeout: a toast is
                        // shown and no dialog appears.
                        ed_check.setVisibility(View.GONE);
                        ToastHelper.showToast(mWXSDKInstance.getContext(), mWXSDKInstance.getContext().getResources().getString(R.string.search_devices_timeout));
                        return;
                    }
                    // The search code is passed into the dialog, whose positive button acts only
                    // for codes 0, 1 and 2.
                    showStartSoftAPConfigDialog(ed_check, msg.what);
                }
            }
        });
    }
    /**
     * The key sent to initDeviceByIP and bindDevice. It is set by the init and soft-AP dialogs, by
     * startSoftAPConfig, by the RegCode dialog, or copied from an 8-character deviceKey.
     */
    String inputDeviceKey;
    /**
     * Touching outside the dialog does not close it, so only the two buttons end it. Cancel starts
     * nothing.
     */
    private void showStartSoftAPConfigDialog(EditText editText, int type) {
        DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
            // Types 1 and 2 start the soft-AP config with the entered key, type 0 with an empty
            // key (its input is hidden).
            if (type == 0 || type == 1 || type == 2 ) {
                startSoftAPConfig(editText.getText().toString());
            }
        };
        AlertDialog configDialog = new AlertDialog.Builder(mWXSDKInstance.getContext()).setTitle(R.string.alarm_message_keyinput_dialog_title).setIcon(android.R.drawable.ic_dialog_info)
                .setView(editText).setPositiveButton(R.string.dialog_positive, onClickListener)
                .setNegativeButton(R.string.dialog_nagative, null).create();

        configDialog.setCanceledOnTouchOutside(false);
        configDialog.show();
    }

    /**
     * Remembers the key for the later bind, then hands mHandler to the soft-AP call with a 30 s
     * limit, so its results arrive in LeChengHandler.
     */
    private void startSoftAPConfig(String inputKey) {
        inputDeviceKey = inputKey;
        LCOpenSDK_SoftAPConfig.startSoftAPConfig(wifiSSID, wifiPassword, deviceId, inputKey, mHandler, CHECK_ONLINE_TIMEOUT);
    }
    /**
     * True while the one by-IP retry is in flight, so a second by-IP failure stops with a toast
     * instead of retrying again.
     */
    private boolean isSecondInitByIP = false;
    private void configByDeviceKey() {
        // An 8-character deviceKey skips the init step and goes straight to the online check,
        // started as DEVICE_INIT_SUCCESS starts it (polling on, the 30 s online timeout armed).
        // Otherwise the device is initialised from the search result, starting in curInitMode,
        // which is multicast unless a fallback changed it.
        if (deviceKey != null && deviceKey.length() == 8) {
            isCheckOnline = true;
            mHandler.removeCallbacks(mOnlineTimeoutRunnable);
            mHandler.postDelayed(mOnlineTimeoutRunnable, CHECK_ONLINE_TIMEOUT);
            checkOnline();
        } else if (deviceInitInfo != null) {
            initDevice(curInitMode);
        }
    }
    /**
     * Gates the online poll: a not-yet-online reply queues another round only while this is true.
     * The two timeout runnables clear it.
     */
    private boolean isCheckOnline = true;

    /**
     * One HTTP check. Online sends ON_LINE_SUCCESS, and a request failure sends ON_LINE_FAILED.
     * Offline queues CHECK_DEVICE_ONLINE at once with no delay, so the poll repeats request after
     * request until a timer clears isCheckOnline.
     */
    private void checkOnline() {
        RequestApi.deviceOnline(userToken, deviceId, "deviceOnline", new RequestListener<DeviceOnlineBean>() {
            @Override
            public void getData(DeviceOnlineBean data) {
                Log.i(TAG, "getData: "+data);
                if ("1".equals(data.getOnLine())) {
                    mHandler.obtainMessage(ON_LINE_SUCCESS).sendToTarget();
                } else {
                    // This check is what lets mOnlineTimeoutRunnable or mCheckOnlineRunnable end
                    // the loop, even while a reply is still pending.
                    if (isCheckOnline) {
                        mHandler.obtainMessage(CHECK_DEVICE_ONLINE).sendToTarget();
                    }
                }
            }

            @Override
            public void onFailed(String message) {
                // Any request error ends polling through ON_LINE_FAILED rather than retrying.
                toast(message);
                mHandler.obtainMessage(ON_LINE_FAILED).sendToTarget();
            }
        });
    }

    /**
     * Unicast inits by MAC and IP with inputDeviceKey, and any non-zero reply becomes
     * DEVICE_INIT_BY_IP_FAILED. Multicast branches on mStatus: 0 goes on with an empty key, 1 asks
     * for a key and then inits by MAC, and any other status asks for a key and goes on without an
     * init call.
     */
    private void initDevice(final int initMode) {
        if (initMode == INITMODE_UNICAST) {
            Business.getInstance().initDeviceByIP(deviceInitInfo.mMac, deviceInitInfo.mIp, inputDeviceKey, new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    String content = (String) msg.obj;

                    if (msg.what == 0) {
                        mHandler.obtainMessage(DEVICE_INIT_SUCCESS, content).sendToTarget();
                    } else {
                        mHandler.obtainMessage(DEVICE_INIT_BY_IP_FAILED, content).sendToTarget();
                    }
                }
            });
        } else {
            final EditText ed_title = new EditText(mWXSDKInstance.getContext());
            final int status = deviceInitInfo.mStatus;

            // Status 0 needs no key. inputDeviceKey is cleared so a later bind sends an empty key.
            if (status == 0) {
                Business.getInstance();
                inputDeviceKey = "";
                mHandler.obtainMessage(DEVICE_INIT_SUCCESS, "inner, go bind without key").sendToTarget();

            } else {
                if (status == 1) {
                    ed_title.setHint(mWXSDKInstance.getContext().getResources().getString(R.string.toast_adddevice_input_device_key_to_init));
                } else {
                    ed_title.setHint(mWXSDKInstance.getContext().getResources().getString(R.string.toast_adddevice_input_device_key_after_init));
                }

                // Reads the typed key when the button is pressed, not when the dialog is built.
                DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
                    inputDeviceKey = ed_title.getText().toString();
                    // Only status 1 or 2 can reach this listener, so any status of 2 or more goes
                    // on directly with the key as typed.
                    if (status == 0 || status == 2) {
                        Business.getInstance();
                        mHandler.obtainMessage(DEVICE_INIT_SUCCESS, "Inner, go bind with key").sendToTarget();
                    } else if (status == 1) {
                        Business.getInstance().initDevice(deviceInitInfo.mMac, inputDeviceKey, new Handler() {
                            @Override

                            public void handleMessage(Message msg) {
                                String content = (String) msg.obj;

                                if (msg.what == 0) {
                                    mHandler.obtainMessage(DEVICE_INIT_SUCCESS, content).sendToTarget();
                                } else {
                                    mHandler.obtainMessage(DEVICE_INIT_FAILED, content).sendToTarget();
                                }
                            }
                        });

                    }
                };

                // Cancel reports DEVICE_INIT_FAILED. In multicast mode the handler answers that
                // with the unicast fallback, so a cancel is followed by an init by IP with the
                // current key.
                AlertDialog configDialog = new AlertDialog.Builder(mWXSDKInstance.getContext()).setTitle(R.string.alarm_message_keyinput_dialog_title).setIcon(android.R.drawable.ic_dialog_info)
                        .setView(ed_title).setPositiveButton(R.string.dialog_positive, onClickListener)
                        .setNegativeButton(R.string.dialog_nagative, (dialog, which) -> mHandler.obtainMessage(DEVICE_INIT_FAILED, "Init has been cancelled").sendToTarget()).create();
                configDialog.setCanceledOnTouchOutside(false);
                configDialog.show();
            }
        }
    }
    /**
     * Runs the password check on a TaskPoolHelper task, off the caller's thread. The handler
     * passed in gets DEVICE_INIT_SUCCESS when the return code is 0 and DEVICE_INIT_FAILED
     * otherwise.
     */
    public void checkPwdValidity(final String deviceID, final String ip, final int port, final String key, final Handler handler) {
        TaskPoolHelper.addTask(new TaskPoolHelper.RunnableTask("real") {
            @Override

            public void run() {
                int ret = Business.getInstance().checkPwdValidity(deviceID, ip, port, key);
                if (ret == 0) {
                    handler.obtainMessage(DEVICE_INIT_SUCCESS, "checkPwdValidity success").sendToTarget();
                } else {
                    handler.obtainMessage(DEVICE_INIT_FAILED, "checkPwdValidity failed").sendToTarget();
                }
            }
        });
    }

    /**
     * An 8-character deviceKey is bound with directly. Any other key, including null, first asks
     * the cloud what the device needs.
     */
    private void bindOrUnBindDevice() {
        if (deviceKey != null && deviceKey.length() == 8) {
            inputDeviceKey = deviceKey;
            bindDevice();
        } else {
            unBindDeviceInfo();
        }
    }

    /**
     * The bind depends on the returned ability string. "Auth" binds with the current
     * inputDeviceKey. "RegCode" asks for a code. Anything else, including null, binds with an
     * empty key. For example, an ability of "RegCode" with "ABC123" typed sets inputDeviceKey to
     * "ABC123" and binds.
     */
    private void unBindDeviceInfo() {
        Business.getInstance();
        RequestApi.unBindDeviceInfo(userToken,deviceId,"unBindDeviceInfo",new RequestListener<UnBindDeviceInfoBean>() {
            @Override
            public void getData(UnBindDeviceInfoBean data) {
                // Auth是可以直接绑定
                String strAbility = data.getAbility();
                if(strAbility != null && strAbility.contains("Auth"))
                {
                    bindDevice();
                }
                else if (strAbility != null && strAbility.contains("RegCode")) {
                    final EditText ed_title = new EditText(mWXSDKInstance.getContext());
                    AlertDialog configDialog = new AlertDialog.Builder(mWXSDKInstance.getContext()).setTitle(R.string.alarm_message_keyinput_dialog_title).setIcon(android.R.drawable.ic_dialog_info)
                            .setView(ed_title).setPositiveButton(R.string.dialog_positive, (DialogInterface.OnClickListener) null)
                            .setNegativeButton(R.string.dialog_nagative, null).create();

                    configDialog.setCanceledOnTouchOutside(false);
                    configDialog.show();
                    // The listener is attached after show() because getButton returns the button
                    // only once the dialog exists. Replacing the click listener keeps the dialog
                    // open when the input is empty.
                    configDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                        if (TextUtils.isEmpty(ed_title.getText())) {
                            toast("Input can't be empty");
                            return;
                        }

                        inputDeviceKey = ed_title.getText().toString();
                        bindDevice();
                        configDialog.dismiss();
                    });
                }
                else {
                    inputDeviceKey = "";
                    bindDevice();
                }

            }

            @Override
            public void onFailed(String message) {
                Log.i(TAG, "onFailed: "+message);
                toast("unBindDeviceInfo failed"+message);
            }
        });
}

    /**
     * Sends deviceId and the current inputDeviceKey. Any successful reply, whatever its Boolean
     * value, posts ADD_DEVICE_SUCCESS. A failure only shows a toast.
     */
    final void bindDevice() {
        RequestApi.bindDevice(userToken, deviceId, inputDeviceKey, "bindDevice", new RequestListener<Boolean>() {
            @Override
            public void getData(Boolean data) {
                mHandler.obtainMessage(ADD_DEVICE_SUCCESS).sendToTarget();
            }

            @Override
            public void onFailed(String message) {
                Log.i(TAG, "bindDevice onFailed: "+message);
                toast(message);
            }
        });
    }
    /**
     * Static, so it holds the module only through the reference passed into its constructor. The
     * Callback returns false, so Handler.handleMessage also runs after the switch.
     */
    static class LeChengHandler extends Handler {
        public LeChengHandler(LeChengModule leChengModule) {
            super(new Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    switch (msg.what) {
                        case DEVICE_SEARCH_SUCCESS: {
                            leChengModule.stopConfig();
                            // stopConfig has already run, so even a reply whose obj is not a
                            // DeviceInitInfo ends the pairing without an init.
                            if (msg.obj instanceof DeviceInitInfo) {
                                leChengModule.deviceInitInfo = (DeviceInitInfo) msg.obj;
                                leChengModule.configByDeviceKey();
                            }

                            break;
                        }
                        case DEVICE_SEARCH_FAILED: {
                            leChengModule.toast("设备查询失败!");
                            leChengModule.stopConfig();
                            break;
                        }

                        case ADD_DEVICE_SUCCESS: {
                            leChengModule.toast("SuccessAddDevice");
                            JSONObject object=new JSONObject();
                            object.put("desc","success");
                            object.put("code","0");
                            // Script code sees success only when a listener was registered. The
                            // payload is {"desc":"success","code":"0"}.
                            if (leChengModule.jsCallback != null) {
                                leChengModule.jsCallback.invokeAndKeepAlive(object);
                            }

                            break;
                        }
                        case DEVICE_INIT_SUCCESS: {
                            leChengModule.toast("deviceInitSuccess!");
                            leChengModule.isCheckOnline = true;
                            leChengModule.mHandler.obtainMessage(CHECK_DEVICE_ONLINE).sendToTarget();
                            // About 30 s after the last init success, unless ON_LINE_SUCCESS or
                            // ON_LINE_FAILED cancelled it, this stops the loop, sends
                            // ON_LINE_TIMEOUT and clears isCheckOnline.
                            leChengModule.mHandler.removeCallbacks(leChengModule.mOnlineTimeoutRunnable);
                            leChengModule.mHandler.postDelayed(leChengModule.mOnlineTimeoutRunnable, CHECK_ONLINE_TIMEOUT);
                            break;
                        }
                        case DEVICE_INIT_FAILED: {
                            // In unicast mode the failure is final and is shown. In multicast mode
                            // the failure switches to unicast and inits again by IP. For example,
                            // a failed status-1 init or a cancelled key dialog is followed by one
                            // initDeviceByIP try.
                            if (leChengModule.curInitMode == INITMODE_UNICAST) {
                                leChengModule.toast("deviceInitFailed: " + (String) msg.obj);
                            } else {
                                leChengModule.curInitMode = INITMODE_UNICAST;
                                if (leChengModule.deviceInitInfo != null) {
                                    leChengModule.initDevice(leChengModule.curInitMode);
                                }
                            }
                            break;
                        }
                        case DEVICE_INIT_BY_IP_FAILED: {
                            // The first by-IP failure retries by IP once, because curInitMode is
                            // still unicast when initDevice is called. The mode goes back to
                            // multicast right after the call. A second failure resets both fields
                            // and shows a toast.
                            if (leChengModule.isSecondInitByIP) {
                                leChengModule.curInitMode = INITMODE_MULTICAST;
                                leChengModule.isSecondInitByIP = false;
                                leChengModule.toast("deviceInitByIPFailed: " + (String) msg.obj);
                            } else {
                                if (leChengModule.deviceInitInfo != null) {
                                    leChengModule.isSecondInitByIP = true;
                                    leChengModule.initDevice(leChengModule.curInitMode);
                                }
                                // Runs even when deviceInitInfo is null, so a failure without
                                // search data just returns to multicast.
                                leChengModule.curInitMode = INITMODE_MULTICAST;
                            }
                            break;
                        }
                        case CHECK_DEVICE_ONLINE: {
                            // One poll round: a camera checks only the online state, while a lock
                            // repeats the bind check, which itself calls checkOnline while the
                            // device is unbound.
                            if (leChengModule.operateType == TYPE_CAMERA) {
                                leChengModule.checkOnline();
                            } else if (leChengModule.operateType == TYPE_LOCK) {
                                leChengModule.checkOnBindAndRemind();
                            }
                            break;
                        }
                        // Both paths cancel mCheckOnlineRunnable and the init's online timeout
                        // here.
                        case ON_LINE_SUCCESS: {
                            leChengModule.mHandler.removeCallbacks(leChengModule.mCheckOnlineRunnable);
                            leChengModule.mHandler.removeCallbacks(leChengModule.mOnlineTimeoutRunnable);
                            if (leChengModule.operateType == TYPE_CAMERA) {
                                leChengModule.bindOrUnBindDevice();
                            } else if (leChengModule.operateType == TYPE_LOCK) {
                                leChengModule.unBindDeviceInfo();
                            }
                            break;
                        }
                        // Ends the polling loop by dropping queued checks and both 30 s timers. A
                        // checkOnline request already in flight may still reply.
                        case ON_LINE_FAILED: {
                            leChengModule.mHandler.removeMessages(CHECK_DEVICE_ONLINE);
                            leChengModule.mHandler.removeCallbacks(leChengModule.mCheckOnlineRunnable);
                            leChengModule.mHandler.removeCallbacks(leChengModule.mOnlineTimeoutRunnable);
                            leChengModule.toast("check_online_failed");
                            break;
                        }
                        // After the timeout a dialog tells the user. Its button finishes the
                        // activity, as showTipDialog builds it.
                        case ON_LINE_TIMEOUT: {
                            leChengModule.toast("check_online_timeout");
                            leChengModule.mHandler.removeMessages(CHECK_DEVICE_ONLINE);
                            leChengModule.showTipDialog(leChengModule.mWXSDKInstance.getContext().getResources().getString(R.string.toast_adddevice_check_online_timeout));
                            break;
                        }
                        // Handles the message with what equal to Integer.MAX_VALUE. It starts the
                        // lock poll and arms mCheckOnlineRunnable, so the poll ends with
                        // ON_LINE_FAILED after 30 s unless the device comes online first.
                        case Integer.MAX_VALUE: {
                            leChengModule.toast(leChengModule.mWXSDKInstance.getContext().getResources().getString(R.string.switch_wifi_and_start_check_online));
                            leChengModule.isCheckOnline = true;
                            leChengModule.mHandler.obtainMessage(CHECK_DEVICE_ONLINE).sendToTarget();
                            leChengModule.mHandler.removeCallbacks(leChengModule.mCheckOnlineRunnable);
                            leChengModule.mHandler.postDelayed(leChengModule.mCheckOnlineRunnable, CHECK_ONLINE_TIMEOUT);
                            break;
                        }
                        default:
                            break;
                    }
                    // Returning false lets Handler.handleMessage run too, and that method is not
                    // overridden here.
                    return false;
                }
            });
        }
    }

    /**
     * Built in the field initializer, so it binds to the Looper of the thread that constructs the
     * module. Every what code and runnable in this class goes through it.
     */
    LeChengHandler mHandler = new LeChengHandler(this);
    /**
     * The 30 s limit for the lock poll started by the Integer.MAX_VALUE message. When it fires it
     * reports ON_LINE_FAILED and stops further rounds.
     */
    private Runnable mCheckOnlineRunnable = () -> {
        if(mHandler!=null)
        {
            mHandler.obtainMessage(ON_LINE_FAILED).sendToTarget();
            isCheckOnline = false;
        }
    };

    /**
     * Online timeout armed at DEVICE_INIT_SUCCESS, and for a camera given its 8-character key.
     */
    private Runnable mOnlineTimeoutRunnable = () -> {
        // Queued poll rounds are dropped and the flag is cleared, so a reply already in flight
        // cannot queue another round.
        mHandler.removeMessages(CHECK_DEVICE_ONLINE);
        mHandler.obtainMessage(ON_LINE_TIMEOUT).sendToTarget();
        isCheckOnline = false;
    };

    /**
     * 配网超时处理
     */
    private Runnable mProgressConfigRunnable = () -> {
        // Fires 120 s after startConfig, unless a search reply has already called stopConfig. It
        // stops the broadcast and the search.
        toast(mWXSDKInstance.getContext().getResources().getString(R.string.toast_adddevice_config_timeout));
        stopConfig();
    };
    /**
     * Cancels the pending pairing timeout, stops the Wi-Fi broadcast and stops the device search.
     * Both search outcomes and the timeout call it.
     */
    private void stopConfig() {
        mHandler.removeCallbacks(mProgressConfigRunnable);
        LCOpenSDK_ConfigWifi.configWifiStop();
        Business.getInstance().stopSearchDevice();
    }

    /**
     * Shows nothing when there is no Weex instance or context, so callers can call it without
     * checking.
     */
    final void toast(String msg) {
        if (mWXSDKInstance != null && mWXSDKInstance.getContext() != null) {
            ToastHelper.showToast(mWXSDKInstance.getContext(), msg);
        }
    }


    /**
     * Shown only when the context is an Activity. Its only button finishes that Activity.
     */
    private void showTipDialog(String title) {
        if (mWXSDKInstance != null && mWXSDKInstance.getContext() != null) {
            if (mWXSDKInstance.getContext() instanceof Activity) {
                Activity activity = (Activity) mWXSDKInstance.getContext();
                new AlertDialog.Builder(mWXSDKInstance.getContext())
                        .setTitle(title)
                        .setNeutralButton("确定", (dialog, which) -> activity.finish()).show();

            }

        }

    }

}
