/*
 * Exposes a device SDK to Weex JavaScript. Annotated methods read their arguments from a fastjson
 * object and forward them as requests through mICVSSInterface; a few synchronous ones return a
 * URL, a Wi-Fi name or a Base64 QR image directly. Server replies arrive on the ICVSSListener and
 * are posted as messages to ICVSSHandler. The handler updates the module's fields (bid, uid,
 * alarm, ring and lock ids) according to each reply's method, then hands the whole reply to the
 * callback stored by addListener. Replies that arrive before addListener has run are processed but
 * not forwarded, so JS should register first. Call-state replies open VideoCallActivity or post a
 * close event on LiveDataBus, and video or audio calls on newer Android wait for PermissionHelper,
 * whose success callback reads fields stored beforehand.
 */
package com.velrevex.yikangsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.eques.icvss.api.ICVSSListener;
import com.eques.icvss.core.module.user.Buddy;
import com.eques.icvss.utils.ELog;
import com.velrevex.yikangsdk.activity.VideoCallActivity;
import com.velrevex.yikangsdk.entity.EventBusEntity;
import com.velrevex.yikangsdk.livedatabus.LiveDataBus;
import com.velrevex.yikangsdk.permission.PermissionHelper;
import com.velrevex.yikangsdk.permission.PermissionInterface;
import com.velrevex.yikangsdk.util.BitmapUtil;
import com.velrevex.yikangsdk.util.NetworkUtils;
import com.velrevex.yikangsdk.util.StringUtil;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提供给JS调用的猫眼SDK模块
 */
public class AppYKSdkModule extends WXModule {

    /**
     * 服务器返回结果在handleMessage()的标志位
     */
    public static final int HANDLER_WAHT_MSGRESP = 0x0;

    private String TAG = "AppYKSdkModule";

    /**
     * Only one JS listener is kept: each addListener call replaces it, and the handler invokes it
     * with invokeAndKeepAlive, so one registration serves every later reply.
     */
    private JSCallback jsCallback;

    private PermissionHelper mPermissionHelper;
    /**
     * Shared between the start calls and the permission callback. startVideo and startVoice set it
     * to 114 before requesting, and the helper both reports it as the request code and switches on
     * it in requestPermissionsSuccess, so the value read there is whichever was set last.
     */
    private int permissionRequestCode = 110;// 默认申请所有权限

    private int selAddDevType = 0;

    /**
     * Created in a field initializer, so the handler is bound to the looper of the thread that
     * constructs the module, and every server reply is handled on that thread.
     */
    private ICVSSHandler mHandler = new ICVSSHandler(this);//不能用匿名内部类，会有内存泄漏
    /**
     * This listener is the entry point for server traffic: disconnects and ping-pongs are only
     * logged, while every message response is queued to mHandler.
     */
    private ICVSSInterface mICVSSInterface = new ICVSSImpl(new ICVSSListener() {
        @Override
        public void onDisconnect(int i) {
            Log.i(TAG, "onDisconnect: " + i);
        }

        @Override
        public void onPingPong(int i) {
            Log.i(TAG, "onPingPong: " + i);
        }

        @Override
        public void onMeaasgeResponse(JSONObject jsonObject) {
            // Message.obtain reuses a pooled message. The reply rides in obj and is read by the
            // handler only when what equals HANDLER_WAHT_MSGRESP, so changing what here would make
            // the handler ignore it.
            Message msg = Message.obtain();
            msg.obj = jsonObject;
            msg.what = HANDLER_WAHT_MSGRESP;
            // Posting instead of handling inline keeps all field updates and JS callbacks on the
            // handler's thread, whichever thread the listener is called on.
            mHandler.sendMessage(msg);
            Log.i(TAG, "onMeaasgeResponse: " + jsonObject.toString());
        }
    });

    /**
     * 回调添加监听的结果
     */
    @JSMethod(uiThread = true)
    public void addListener(com.alibaba.fastjson.JSONObject params, JSCallback callback) {
        // The callback is stored rather than invoked now, and the handler calls it once per server
        // reply, so nothing reaches JS until this runs; params is not read.
        this.jsCallback = callback;
        Log.i(TAG, "addListener------");
    }

    /**
     * 获取当前连接的WIFI名称
     *
     * @return
     */
    @JSMethod(uiThread = false)
    public String getWifi(com.alibaba.fastjson.JSONObject params) {
        // This is a synchronous method, so the SSID is returned straight to the JS caller rather
        // than through the listener callback.
        String wifiName = getWifiSSID();
        Log.i(TAG, "getWifi: " + wifiName);
        return wifiName;
    }

    /**
     * 获取二维码
     *
     * @return
     */
    @JSMethod(uiThread = false)
    public String getQrCode(com.alibaba.fastjson.JSONObject params) {
        // Null params returns null to JS. role and width are unboxed from Integer, so a missing
        // key throws a NullPointerException instead of returning.
        if (null != params) {
            String userName = params.getString("userName");
            int role = params.getInteger("role");
            int width = params.getInteger("width");
            String ssIDInfo = params.getString("ssIDInfo");
            String wifiPwd = params.getString("wifiPwd");
            String secretKey = "YOUR_QRCODE_KEY";
            Bitmap qrCodeBitmap = mICVSSInterface.equesCreateQrcode(ssIDInfo, wifiPwd, secretKey, userName, role, width);
            // The bitmap is encoded to a Base64 string by BitmapUtil, so JS receives text rather
            // than an image object.
            String base64 = BitmapUtil.bitmapToString(qrCodeBitmap);
            Log.i(TAG, "getQrCode: base64Str=" + base64);
            return base64;
        }
        return null;
    }

    /**
     * 登录 distributeUrl=thirdparty.ecamzone.cc:8443
     */
    @JSMethod(uiThread = true)
    public void login(com.alibaba.fastjson.JSONObject params) {
        // Login needs both params and a live Weex instance, since the SDK call uses its context;
        // if either is null the call does nothing and no reply follows.
        if (null != params) {
            String userName = params.getString("userName");
            if (mWXSDKInstance != null) {
                // the system property yikang.host points it at another server, e.g. the backend stand-in
                String distributeUrl = System.getProperty("yikang.host", "thirdparty.ecamzone.cc:8443");
                String appId = "YOUR_APP_KEY";
                Log.i(TAG, "login: 登录... distributeUrl=" + distributeUrl + " userName=" + userName);
                // Login returns nothing here. Any outcome arrives later through the listener, and
                // the handler has a branch for replies whose method is login.
                mICVSSInterface.login(mWXSDKInstance.getContext(),
                        distributeUrl,
                        userName,
                        appId);
            }
        }
    }

    /**
     * 修改猫眼名称
     */
    @JSMethod(uiThread = true)
    public void setName() {
        // Uses the bid field, not a JS argument, so it renames whichever device was last stored by
        // a bdylist or on_addbdy_result reply or a start call. Between getDeviceList clearing bid
        // and a reply refilling it, bid is null.
        mICVSSInterface.equesSetDeviceNick(bid, "change_dev_nick");
    }

    /**
     * 定义成员变量，在on_result中获取值保存
     */
    private String bid, uid, reqId, alarmFid, alarmPvid, lockBid, lid;
    /**
     * aids, ringFids, lockMsgIds and lockAlarmIds are replaced with a new list on each matching
     * reply, even an empty one. fids and pvids are replaced only when a reply carries a nonempty
     * array.
     */
    private List<String> fids = null, pvids = null, aids = null, ringFids = null, lockMsgIds = null, lockAlarmIds = null;
    private int reviewType, type, alarmType, addBdyCode;//0是视频，1是音频
    /**
     * Holds the time of the first alarm in the last almlist reply, or 0 when that entry has no
     * time.
     */
    private long alarmTime;
    /**
     * Fetched from the application context on the first getWifiSSID call and reused afterwards.
     */
    private WifiManager wifiManager;

    /**
     * 接收处理从服务器返回的结果值
     *
     * ！！！！！这里把全局变量设为弱引用
     */
    private static class ICVSSHandler extends Handler {
        private WeakReference<AppYKSdkModule> weakReference;

        public ICVSSHandler(AppYKSdkModule mTest) {
            weakReference = new WeakReference<>(mTest);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AppYKSdkModule appYKSdkModule = weakReference.get();
            if (appYKSdkModule != null) {
                // Only HANDLER_WAHT_MSGRESP is handled; any other what value has no effect.
                switch (msg.what) {
                    case HANDLER_WAHT_MSGRESP:
                        JSONObject rspObj = (JSONObject) msg.obj;
                        String uidStr = rspObj.optString("from");
                        if (StringUtil.isNotBlank(uidStr)) {
                            Buddy buddy = appYKSdkModule.mICVSSInterface.getIcvss().getBuddyByUid(uidStr);
                            if (buddy != null)
                                buddy.getBid();
                        }
                        JSONObject obj;
                        // Dispatch is by the reply's method string. optString returns an empty
                        // string when the key is absent, which matches no branch, but the reply is
                        // still forwarded to JS below.
                        String method = rspObj.optString("method");
                        if ("login".equals(method)) {
                            int code = rspObj.optInt("code");
                        } else if ("bdylist".equals(method)) {
                            JSONArray bdylist = rspObj.optJSONArray("bdylist");
                            // Only the first buddy is used. For example, bdylist
                            // [{"bid":"b1"},{"bid":"b2"}] stores b1 and ignores b2, and an entry
                            // without a bid key stores null.
                            obj = bdylist != null ? bdylist.optJSONObject(0) : null;
                            if (obj != null) {
                                appYKSdkModule.bid = obj.optString("bid", null);

                                if (appYKSdkModule.bid != null)
                                    ELog.e(appYKSdkModule.TAG, " bid: " , appYKSdkModule.bid);
                            }

                            JSONArray onlines = rspObj.optJSONArray("onlines");
                            obj = onlines != null ? onlines.optJSONObject(0) : null;
                            if (obj != null) {
                                appYKSdkModule.uid = obj.optString("uid", null);

                                if (appYKSdkModule.uid != null)
                                    ELog.e(appYKSdkModule.TAG, "uid: " , appYKSdkModule.uid);
                            } else {
                                // Without an online entry the uid falls back to the bid, so with
                                // onlines absent and bid b1 both fields hold b1. An online entry
                                // without uid sets uid to null.
                                appYKSdkModule.uid = appYKSdkModule.bid;
                            }
                        } else if ("msg".equals(method)) {
                            //有新消息来之后，保存设备消息数据
                            appYKSdkModule.mICVSSInterface.saveDevDetailsData(rspObj);
                        } else if ("on_addbdy_req".equals(method)) {
                            // The pending request's reqid is kept, and the add code is set to 4000
                            // until an on_addbdy_result reply replaces it with the server's code.
                            appYKSdkModule.addBdyCode = 4000;
                            appYKSdkModule.reqId = rspObj.optString("reqid", null);
                        } else if ("on_addbdy_result".equals(method)) {
                            appYKSdkModule.reqId = rspObj.optString("reqid", null);
                            // optInt yields 0 when the reply has no code.
                            appYKSdkModule.addBdyCode = rspObj.optInt("code");
                            int size = 0;
                            JSONArray onlines = rspObj.optJSONArray("onlines");
                            if (onlines != null)
                                size = onlines.length();
                            // bid and uid change only when onlines has an object entry; otherwise
                            // the values from an earlier reply stay.
                            if (size > 0) {
                                obj = onlines.optJSONObject(0);
                                if (obj != null) {
                                    appYKSdkModule.bid = obj.optString("bid", null);
                                    appYKSdkModule.uid = obj.optString("uid", null);
                                    if (appYKSdkModule.bid != null && appYKSdkModule.uid != null)
                                        ELog.e(appYKSdkModule.TAG, "uid: ", appYKSdkModule.uid, "\t bid: ", appYKSdkModule.bid);
                                }
                            }
                        } else if ("msg".equals(method)) {
                            appYKSdkModule.mICVSSInterface.saveDevDetailsData(rspObj);
                        } else if ("deviceinfo_result".equals(method)) {
                        } else if ("alarm_get_result".equals(method)) {
                        } else if ("almlist".equals(method)) {
                            JSONArray alarms = rspObj.optJSONArray("alarms");
                            int asize = alarms != null ? alarms.length() : 0;
                            // aids is replaced even for an empty or missing alarms array, so such
                            // a reply clears the previous ids.
                            appYKSdkModule.aids = new ArrayList<>();
                            if (alarms != null && alarms.length() > 0) {
                                obj = alarms.optJSONObject(0);
                                //整个列表的type
                                appYKSdkModule.alarmType = obj.optInt("type", -1);
                                //整个列表的time
                                appYKSdkModule.alarmTime = obj.optLong("time");
                                //第一个FID和第一个PVID
                                appYKSdkModule.alarmFid = obj.optJSONArray("fid") != null ? obj.optJSONArray("fid").optString(0) : null;
                                appYKSdkModule.alarmPvid = obj.optJSONArray("pvid") != null ? obj.optJSONArray("pvid").optString(0) : null;
                                // Every alarm's aid is collected, with null for an entry without
                                // aid, and non-object entries are skipped. For example, alarms
                                // [{aid:a1},{aid:a2}] gives aids [a1, a2].
                                for (int i = 0; i < asize; i++) {
                                    obj = alarms.optJSONObject(i);
                                    if (obj != null) {
                                        String aid = obj.optString("aid", null);
                                        appYKSdkModule.aids.add(aid);//为下一步查询，所有aid都放进来

                                        JSONArray fids = obj.optJSONArray("fid");
                                        if (fids != null) {
                                            int fsize = fids.length();
                                            if (fsize > 0) {
                                                appYKSdkModule.fids = new ArrayList<>();
                                                for (int j = 0; j < fsize; j++) {
                                                    // getString throws JSONException when the entry
                                                    // cannot be read; the exception is logged and only
                                                    // that entry is left out.
                                                    try {
                                                        appYKSdkModule.fids.add(fids.getString(j));
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        }

                                        JSONArray pvids = obj.optJSONArray("pvid");
                                        if (pvids != null) {
                                            int psize = pvids.length();
                                            if (psize > 0) {
                                                appYKSdkModule.pvids = new ArrayList<>();
                                                for (int j = 0; j < psize; j++) {
                                                    try {
                                                        appYKSdkModule.pvids.add(pvids.getString(j));
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else if ("ringlist".equals(method)) {
                            JSONArray rings = rspObj.optJSONArray("rings");
                            int size = 0;
                            if (rings != null)
                                size = rings.length();
                            // An empty or absent list skips only the loop; the answer still
                            // reaches JS.
                            appYKSdkModule.ringFids = new ArrayList<>(size);

                            for (int i = 0; i < size; i += 1) {
                                obj = rings.optJSONObject(i);
                                if (obj != null) {
                                    String fid = obj.optString("fid", null);
                                    // The list is sized to the array length. Non-object entries
                                    // are skipped, and entries without fid add null, so the list
                                    // can hold nulls.
                                    appYKSdkModule.ringFids.add(fid);
                                }
                            }
                        } else if ("call".equals(method)) {
                            Log.i("设备", "Call消息 handleMessage: " + rspObj.toString());
                            // uidStr is reread as the caller's uid that is passed to the call
                            // screen; camera comes from type, or 0 when absent.
                            uidStr = rspObj.optString("from");
                            String sessionId = rspObj.optString("sid");
                            String state = rspObj.optString("state");
                            int camera = rspObj.optInt("type", 0);
                            ELog.e(appYKSdkModule.TAG, " uidStr: " , uidStr,
                                    " state: " , state,
                                    " callType: " , camera);
                            //挂断
                            if ("close".equals(state)) {
                                Log.i(appYKSdkModule.TAG, "CALL_CLOSE:当前线程=" + Thread.currentThread().getName());
                                //关闭呼叫界面
                                EventBusEntity eventBusEntity = new EventBusEntity();
                                eventBusEntity.setActionCode(VideoCallActivity.ACTION_CODE_CALL_CLOSE);
                                // The close event is posted on the shared_data channel rather than
                                // sent to an activity directly, so any observer of that channel
                                // receives it.
                                LiveDataBus.get().with("shared_data", EventBusEntity.class).postValue(eventBusEntity);
                            } else if ("open".equals(state)) {
                                //接通
                                if (appYKSdkModule.mWXSDKInstance != null
                                        && appYKSdkModule.mWXSDKInstance.getContext() != null) {
                                    // Requires a live Weex instance with a context. Without one,
                                    // an open state starts nothing, but the reply is still
                                    // forwarded to JS.
                                    Intent intent = new Intent(appYKSdkModule.mWXSDKInstance.getContext(), VideoCallActivity.class);
                                    intent.putExtra("uid", uidStr);
                                    intent.putExtra("role", 5);
                                    intent.putExtra("cameraType", camera);
                                    intent.putExtra("callHasVideo", true);
                                    // FLAG_ACTIVITY_NEW_TASK is needed because the Weex context
                                    // may not be an Activity, and Android rejects startActivity
                                    // from a non-Activity context without it.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    appYKSdkModule.mWXSDKInstance.getContext().startActivity(intent);
                                }
                            }
                        } else if ("filetrans".equals(method)) {
                            String fileid = rspObj.optString("fid");//图片id
                            EventBusEntity eventBusEntity = new EventBusEntity();
                            eventBusEntity.setAction("eventBusActionInComingCallPreviewPic");
                            eventBusEntity.setInComingCallPicFid(fileid);

                        } else if ("locklist".equals(method)) {
                            JSONArray locklist = rspObj.optJSONArray("locklist");
                            // lockBid is set from devid first, then cleared together with lid when
                            // the list is empty or missing.
                            appYKSdkModule.lockBid = rspObj.optString("devid");
                            if (locklist == null || locklist.length() <= 0) {
                                //防止已经删除了绑定门锁，又获取到了，绑定门锁的id
                                appYKSdkModule.lid = null;
                                appYKSdkModule.lockBid = null;
                            } else {
                                try {
                                    // Only the first lock is used. If that entry is not an object,
                                    // the JSONException is logged and lid keeps its earlier value.
                                    appYKSdkModule.lid = locklist.getJSONObject(0).optString("lid");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if ("bindlock".equals(method)) {
                            appYKSdkModule.lockBid = rspObj.optString("devid");
                            // A missing devid or lid stores an empty string, not null, since
                            // optString without a default returns "".
                            appYKSdkModule.lid = rspObj.optString("lid");
                        } else if ("unbindlock".equals(method)) {
                            appYKSdkModule.lockBid = rspObj.optString("devid");
                            appYKSdkModule.lid = rspObj.optString("lid");
                            //删除门锁成功，清除绑定门锁的ID
                            appYKSdkModule.lockBid = null;
                            appYKSdkModule.lid = null;
                        } else if ("lockmsglist".equals(method)) {
                            JSONArray lockmsglist = rspObj.optJSONArray("msglist");
                            int size = 0;
                            if (lockmsglist != null)
                                size = lockmsglist.length();
                            appYKSdkModule.lockMsgIds = new ArrayList<>(size);

                            for (int i = 0; i < size; i += 1) {
                                obj = lockmsglist.optJSONObject(i);
                                if (obj != null) {
                                    // Unlike ringlist, optString without a default stores an empty
                                    // string for an entry without oid; non-object entries are
                                    // skipped.
                                    String oid = obj.optString("oid");
                                    appYKSdkModule.lockMsgIds.add(oid);
                                }
                            }
                        } else if ("lockalarmlist".equals(method)) {
                            JSONArray lockalarmlist = rspObj.optJSONArray("alarmlist");
                            int size = 0;
                            if (lockalarmlist != null)
                                size = lockalarmlist.length();
                            appYKSdkModule.lockAlarmIds = new ArrayList<>(size);

                            for (int i = 0; i < size; i += 1) {
                                obj = lockalarmlist.optJSONObject(i);
                                if (obj != null) {
                                    // Follows the lock message list pattern: one aid per object
                                    // entry, with an empty string when aid is absent.
                                    String aid = obj.optString("aid");
                                    appYKSdkModule.lockAlarmIds.add(aid);
                                }
                            }
                        } else if ("open_smart_lock_response".equals(method)) {
                            //远程打开门锁

                        } else if ("open_smart_lock_result".equals(method)) {
                            //远程打开门锁返回

                        } else if ("set_lock_off_remind_result".equals(method)) {
                            // 门锁报警设置状态返回
                        } else if ("set_smart_lock_temp_response".equals(method)) {
                            // 远程设置临时密码通知
                        } else if ("set_smart_lock_temp_passwd_result".equals(method)) {
                            // 远程设置临时密码返回
                        } else if ("update_confirm_r700_result".equals(method)) {
                            //固件升级
                        } else if ("restore_devices_r700_result".equals(method)) {
                            //猫眼恢复出厂设置
                        } else if ("rm_device_r700_result".equals(method)) {
                            //删除猫眼设备返回
                        } else if ("set_doorbell_ring_vol_result".equals(method)) {
                            //门铃音量设置返回
                        } else if ("set_sleep_state_result".equals(method)) {
                            //猫眼睡眠模式
                        } else if ("onCallResult".equals(method)) {
                            //呼叫结果回复
                            EventBusEntity eventBusEntity = new EventBusEntity();
                            // Each onCallResult reply posts an event with action code 111 on the
                            // shared_data channel; no fields of the reply are copied into it.
                            eventBusEntity.setActionCode(111);
                            LiveDataBus.get().with("shared_data", EventBusEntity.class).postValue(eventBusEntity);
                        }
                        // Every reply reaches JS after its branch runs, including replies with
                        // unknown methods, as long as addListener has stored a callback.
                        if (appYKSdkModule.jsCallback != null) {
                            Log.i(appYKSdkModule.TAG, "handleMessage: json=" + rspObj.toString());
                            // The org.json reply is converted to fastjson through its string form
                            // because the Weex callback takes a fastjson object.
                            com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(rspObj.toString());
                            appYKSdkModule.jsCallback.invokeAndKeepAlive(jsonObject);
                        }
                        break;
                }
            }
        }
    }

    /**
     * 获取访客列表
     */
    @JSMethod(uiThread = true)
    public void getVisitorsRecord(com.alibaba.fastjson.JSONObject params) {
        // Null params does nothing. startTime, endTime and limit are unboxed, so each must be
        // present or a NullPointerException is thrown.
        if (null != params) {
            String bid = params.getString("bid");
            long startTime = params.getLong("startTime");
            long endTime = params.getLong("endTime");
            int limit = params.getInteger("limit");
            // Nothing is returned; any result comes back as a reply through the listener and
            // reaches JS through the stored callback.
            mICVSSInterface.equesGetRingRecordList(bid, startTime, endTime, limit);
        }
    }

    /**
     * 获取访客图片
     */
    @JSMethod(uiThread = false)
    public String getVisitorFile(com.alibaba.fastjson.JSONObject params) {
        // The URL is returned synchronously, and null params gives null; note that the SDK call
        // takes fid before bid.
        if (null != params) {
            String bid = params.getString("bid");
            String fid = params.getString("fid");
            String ringPictureUrl = mICVSSInterface.equesGetRingPictureUrl(fid, bid);
            return ringPictureUrl;
        }
        return null;
    }

    /**
     * 发起监控
     */
    @JSMethod(uiThread = true)
    public void lookCatEye(com.alibaba.fastjson.JSONObject params) {
        Log.i(TAG, "lookCatEye:当前线程=" + Thread.currentThread().getName());
        // Null params does nothing. The role passed is 7, and startVideo selects a video stream.
        if (null != params) {
            String bid = params.getString("bid");
            //发起监控
            startVideo(bid, 7);
        }
    }

    private void startVideo(String bidStr, int role) {
        // Above API 23 the call waits for the audio permission. bid, reviewType and the role are
        // stored first because the permission callback starts the call from them.
        if (Build.VERSION.SDK_INT > 23) {
            this.bid = bidStr;
            reviewType = 0;
            type = role;
            // 114 selects the audio-permission branch in requestPermissionsSuccess.
            permissionRequestCode = 114;
            // initPermission must run before requestPermissions because it creates
            // mPermissionHelper on first use.
            initPermission();
            mPermissionHelper.requestPermissions(Constants.PERMISSIONS_AUDIO);
        } else {
            // On older Android the stream starts immediately, but only when the Weex context is an
            // Activity; otherwise nothing happens.
            if (mWXSDKInstance != null && mWXSDKInstance.getContext() instanceof Activity) {
                mICVSSInterface.startVideoAudio((Activity) mWXSDKInstance.getContext(), role, bidStr, true);
            }
        }
    }

    /**
     * Follows the same flow as startVideo but stores reviewType 1, so the permission callback
     * starts a stream with video set to false.
     */
    private void startVoice(String bidStr, int role) {
        if (Build.VERSION.SDK_INT > 23) {
            this.bid = bidStr;
            reviewType = 1;
            type = role;
            permissionRequestCode = 114;
            initPermission();
            mPermissionHelper.requestPermissions(Constants.PERMISSIONS_AUDIO);
        } else {
            if (mWXSDKInstance != null && mWXSDKInstance.getContext() instanceof Activity) {
                mICVSSInterface.startVideoAudio((Activity) mWXSDKInstance.getContext(), role, bidStr, false);
            }
        }
    }

    /**
     * 获取已有设备的UID和BID
     */
    @JSMethod(uiThread = true)
    public void getDeviceList(com.alibaba.fastjson.JSONObject params) {
        // Clearing first means the fields reflect only the reply to this request; if no reply
        // comes, they stay null.
        bid = null;
        uid = null;
        mICVSSInterface.equesGetDeviceList();
    }

    /**
     * 获取设备信息
     */
    @JSMethod(uiThread = true)
    public void getDeviceInfo(com.alibaba.fastjson.JSONObject params) {
        if (null != params) {
            String bid = params.getString("bid");
            mICVSSInterface.getDeviceInfo(bid);
        }
    }

    /**
     * 确定绑定
     */
    @JSMethod(uiThread = true)
    public void confirmBind(com.alibaba.fastjson.JSONObject params) {
        if (null != params) {
            String reqid = params.getString("requestId");
            // allow is unboxed, so a missing value throws; it is sent unchanged with the request
            // id.
            int allow = params.getInteger("allow");
            //发送确认结果
            mICVSSInterface.equesAckAddResponse(reqid, allow);
        }
    }

    /**
     * 设备报警历史消息:大图
     */
    @JSMethod(uiThread = true)
    public void getAlarmMessage(com.alibaba.fastjson.JSONObject params) {
        // Null params does nothing. startTime, endTime and limit must all be present, since each
        // is unboxed.
        if (null != params) {
            String bid = params.getString("bid");
            long startTime = params.getLong("startTime");
            long endTime = params.getLong("endTime");
            int limit = params.getInteger("limit");
            mICVSSInterface.equesGetAlarmMessageList(bid, startTime, endTime, limit);
        }
    }

    /**
     * 设备报警历史消息:缩略图, bid, pvid
     */
    @JSMethod(uiThread = false)
    public String getAlarmPreImage(com.alibaba.fastjson.JSONObject params) {
        if (null != params) {
            String bid = params.getString("bid");
            String pvid = params.getString("pvid");
            // The URL is returned synchronously; the SDK call takes pvid before bid.
            String thumbUrl = mICVSSInterface.equesGetThumbUrl(pvid, bid);
            return thumbUrl;
        }
        return null;
    }

    /**
     * 根据大图的fid获取图片的URL
     */
    @JSMethod(uiThread = false)
    public String getAlarmFile(com.alibaba.fastjson.JSONObject params) {
        if (null != params) {
            String bid = params.getString("bid");
            String fid = params.getString("fid");
            String alarmUrl = mICVSSInterface.equesGetAlarmUrl(fid, bid);
            Log.i(TAG, "getAlarmFile: url=" + alarmUrl);
            return alarmUrl;
        }
        return null;
    }

    /**
     * 删除设备
     */
    @JSMethod(uiThread = true)
    public void removeDevice(com.alibaba.fastjson.JSONObject params) {
        // Null params does nothing; any outcome comes back as a reply through the listener.
        if (null != params) {
            String bid = params.getString("bid");
            mICVSSInterface.equesDelDevice(bid);
        }
    }

    /**
     * 重启设备
     */
    @JSMethod(uiThread = true)
    public void restartDevice(com.alibaba.fastjson.JSONObject params) {
        // Null params does nothing; like removeDevice, it only sends the request.
        if (null != params) {
            String bid = params.getString("bid");
            mICVSSInterface.equesRestartDevice(bid);
        }
    }


    /**
     * 查询设备绑定状态
     */
    @JSMethod(uiThread = true)
    public void getBindStatus() {
    }

    private void initPermission() {
        // The helper is created only once, and only when the Weex context is an Activity. That
        // Activity is captured and used for every later permission result, even if the context
        // changes.
        if (mPermissionHelper == null && mWXSDKInstance != null
                && mWXSDKInstance.getContext() instanceof Activity) {
            Activity activity = (Activity) mWXSDKInstance.getContext();
            mPermissionHelper = new PermissionHelper(activity, new PermissionInterface() {
                @Override
                public int getPermissionsRequestCode() {
                    // Read at call time, so the helper reports whatever code the last start call
                    // set.
                    return permissionRequestCode;
                }

                @Override
                public void requestPermissionsSuccess() {
                    // Codes 110 to 113 only log; only 114 starts a stream.
                    switch (permissionRequestCode) {
                        case 110:
                            Log.e(TAG, " 所有权限已被允许 ");
                            break;
                        case 111:
                            Log.e(TAG, " 允许读写权限 ");
                            break;
                        case 112:
                            Log.e(TAG, " 允许定位权限 ");
                            break;
                        case 113:
                            Log.e(TAG, " 允许相机权限 ");
                            break;
                        case 114:
                            Log.e(TAG, " 允许录音权限 ");
                            //请求音/视频
                            if (reviewType == 0) {
                                mICVSSInterface.startVideoAudio(activity, type, bid, true);
                            } else {
                                Log.i(TAG, "requestPermissionsSuccess: 音频...");
                                mICVSSInterface.startVideoAudio(activity, type, bid, false);

                            }
                            break;
                    }
                }

                @Override
                public void requestPermissionsFail() {
                }

            });
        }
    }

    private String getWifiSSID() {
        // The manager is taken from the application context and cached, so later lookups reuse it
        // even if the Weex instance changes.
        if (wifiManager == null && mWXSDKInstance != null) {
            wifiManager = (WifiManager) mWXSDKInstance.getContext().getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
        }
        String ssid = NetworkUtils.getCurrentWifiSSID(wifiManager);
        return ssid;
    }

    @Override
    public void onActivityDestroy() {
        // removeCallbacksAndMessages(null) drops every pending reply, so no queued message updates
        // the module or calls JS after the activity is gone.
        super.onActivityDestroy();
        //清理Handler中未处理的消息
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
    }
}
