/*
 * Wraps the single SDK ICVSSUserInstance behind ICVSSInterface. Most methods pass straight through
 * to it, while the numbered option methods choose, per option value, either a direct SDK setter or
 * an HTTP request built from an SDK URL. HTTP work goes through startRequestData, which reads the
 * shared requestType and settingsParamsStr fields, so those must be set before the call;
 * setShadowData does this for settings POSTs. Device settings and state JSON, either pushed or
 * fetched by GET types 10 and 11, is parsed by saveDevDetailsData into the cached detailsEntity,
 * which startVideoAudio later passes to the video call screen.
 */
package com.velrevex.yikangsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.eques.icvss.api.ICVSSListener;
import com.eques.icvss.api.ICVSSUserInstance;
import com.velrevex.yikangsdk.activity.AlarmFileDownLoadActivity;
import com.velrevex.yikangsdk.activity.VideoCallActivity;
import com.velrevex.yikangsdk.entity.DevDetailsEntity;
import com.velrevex.yikangsdk.module.ICVSSUserModule;
import com.velrevex.yikangsdk.okhttputils.OkHttpUtils;
import com.velrevex.yikangsdk.okhttputils.callback.StringCallback;
import com.velrevex.yikangsdk.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class ICVSSImpl implements ICVSSInterface {
    private String TAG = "ICVSSImpl";
    private int permissionRequestCode = 110;
    /**
     * Obtained once in the constructor; every forwarding method below calls through this instance.
     */
    private ICVSSUserInstance icvss;
    /**
     * 镜像设置参数
     */
    private JSONObject settingsParams;
    /**
     * Created by saveDataToEntity when the first settings or state object arrives, then updated in
     * place; it stays null until then.
     */
    private DevDetailsEntity detailsEntity;

    /*
     * 镜像数据请求类型
     */
    private int requestType;

    /**
     * JSON text of the last body built by updateSettingsParameterData, which startRequestData
     * reads as the POST body; it is null while a new body is being built.
     */
    private String settingsParamsStr;

    /**
     * The instance comes from ICVSSUserModule.getInstance for this listener, and every later call
     * on this object uses it.
     */
    public ICVSSImpl(ICVSSListener icvssListener) {
        ICVSSUserModule module = ICVSSUserModule.getInstance(icvssListener);
        icvss = module.getIcvss();
    }

    /**
     * 底层SDK提供对象
     */
    @Override
    public ICVSSUserInstance getIcvss() {
        return icvss;
    }

    @Override
    public void login(Context context, String url, String username, String appKey) {
        // The app key is passed to the SDK but is not written to the log.
        Log.i(TAG, "login: distributeUrl=" + url + " username=" + username);
        icvss.equesLogin(context, url, username, appKey);
    }

    @Override
    public Bitmap equesCreateQrcode(String wifiSSID, String wifiPwd, String keyId, String userName, int devType, int code) {
        Log.i(TAG, "equesCreateQrcode: wifiSSID:" + wifiSSID + " keyId:" + keyId + " userName:" + userName + " devType:" + devType + " code:" + code);
        return icvss.equesCreateQrcode(wifiSSID, wifiPwd, keyId, userName, devType, code);
    }

    @Override
    public void equesAckAddResponse(String devId, int flag) {
        icvss.equesAckAddResponse(devId, flag);
    }

    /**
     * 设备列表
     */
    @Override
    public void equesGetDeviceList() {
        icvss.equesGetDeviceList();
    }

    @Override
    public String equesGetDevSettingDetailsUrl(String url, long deadline) {
        return icvss.equesGetDevSettingDetailsUrl(url, deadline);
    }

    @Override
    public void getDeviceInfo(String deviceId) {
        icvss.equesGetDeviceInfo(deviceId);
    }

    /**
     * 设置别名
     * @param nickName
     * @param deviceId
     */
    @Override
    public void equesSetDeviceNick(String nickName, String deviceId) {
        icvss.equesSetDeviceNick(nickName, deviceId);
    }

    @Override
    public void startVideoAudio(Activity obj, int videoType, String appUid, boolean hasVideo) {
        Intent intent = new Intent(obj, VideoCallActivity.class);
        intent.putExtra("role", videoType);
        intent.putExtra("uid", appUid);
        intent.putExtra("callHasVideo", hasVideo);
        // The entity is attached only for video calls; it holds whatever saveDataToEntity last
        // stored, and is null if nothing has been saved yet.
        if(hasVideo)
            intent.putExtra("devDetailsEntity",detailsEntity);
        obj.startActivity(intent);
    }

    @Override
    public void equesSetPirEnable(int pirStat, String devId) {
        // Options 1 and 4 POST a one-key settings body, for example option 4 sends
        // {"alarm_enable":"1"} to the device settings URL; option 3 and every other value call SDK
        // setters directly.
        if (pirStat == 1) {
            /**
             * 人体感应 pir_stat
             */
            requestType = 12;
            setShadowData(devId, "pir_stat", "1", null, null);
        } else if (pirStat == 3) {
            icvss.setPirEnable(devId, 0);
        } else if (pirStat == 4) {
            /**
             * 告警推送 alarm_enable
             */
            requestType = 12;
            setShadowData(devId, "alarm_enable", "1", null, null);
        } else {
            icvss.equesSetPirEnable(devId, 1);
        }
    }

    @Override
    public void setBellLight(int bellMode, String devId) {
        // Option 1 returns without any SDK or HTTP call.
        if (bellMode == 1) {
            // 选项1不做设置
        } else if (bellMode == 3) {
            icvss.setBellLight(devId, 0);
        } else if (bellMode == 4) {
            /**
             * 感应时间 sense_time
             */
            requestType = 12;
            setShadowData(devId, "sense_time", "3", null, null);
        } else {
            icvss.equesSetDoorbellLight(devId, 1);
        }
    }

    @Override
    public void equesSetDoorbellRingtone(int ringTone, String devId) {
        if (ringTone == 1) {
            // 选项1不做设置
        } else if (ringTone == 3) {
            icvss.setAutoAlarmTime(devId, 3);
        } else if (ringTone == 4) {
            requestType = 12;
            // Both pairs are non-empty, so the body sent is {"format":"0","capture_num":"1"}.
            setShadowData(devId, "format", "0", "capture_num", "1");

        } else {
            icvss.equesSetDoorbellRingtone(devId, 1);
        }
    }

    @Override
    public void equesGetDevicePirInfo(int pirInfo, String devId) {
        if (pirInfo == 1) {
            icvss.equesCreateTemporaryPwd(devId, "123456");
        } else if (pirInfo == 3) {
            icvss.setAlarmSensitivity(devId, 1);
        } else if (pirInfo == 4) {
            /**
             * 铃声音量
             */
            requestType = 12;
            // Sends {"ringtone_vol":"2"} as a type 12 POST; options 1 and 3 use SDK calls, and any
            // other value asks the SDK for PIR info.
            setShadowData(devId, "ringtone_vol", "2", null, null);

        } else {
            icvss.equesGetDevicePirInfo(devId);
        }
    }

    @Override
    public void equesSetDevicePirInfo(int pirInfo, String devId) {
        if (pirInfo == 1) {
            String url = icvss.equesSetUnLockRemindUrl(devId, -1);
            // Type 13 selects a GET in startRequestData, and MyStringCallback does not parse its
            // response, so nothing is saved from it.
            requestType = 13;
            startRequestData(url);
        } else if (pirInfo == 3) {
            /**
             * 告警模式
             */
            icvss.setAlarmMode(devId, 0);
        } else if (pirInfo == 4) {
            /**
             * 夜晚模式 daynight_switch
             */
            requestType = 12;
            setShadowData(devId, "daynight_switch", "0", null, null);
        } else {
            icvss.equesSetDevicePirInfo(devId, 5, 1, 3, 5, 3, 10, 1);
        }
    }

    @Override
    public void equesGetAlarmMessageList(String deviceId, long startTime, long endTime, int pageNum) {
        icvss.equesGetAlarmMessageList(deviceId, startTime, endTime, pageNum);
    }

    @Override
    public String equesGetThumbUrl(String formatname, String bid) {
        return icvss.equesGetThumbUrl(formatname, bid).toString();
    }

    @Override
    public String equesGetAlarmUrl(String formatname, String bid) {
        return icvss.equesGetAlarmfileUrl(formatname, bid).toString();
    }


    @Override
    public void startAlarmDownload(int downPic, String devId, List<String> baseFileName, List<String> videoFileNameList, Activity obj, long packetTime, String baseFileNameStr, String videoFileNameListStr, int downId) {
        // The screen does not open when downPic is 4 or when either list is null or empty; the
        // lists are only checked here, and the screen receives the string forms baseFileNameStr
        // and videoFileNameListStr.
        if (downPic == 4) {
            return;
        }
        if (baseFileName == null || baseFileName.size() <= 0) {
            return;
        }
        if (videoFileNameList == null || videoFileNameList.size() <= 0) {
            return;
        }
        // packetTime is epoch milliseconds, turned into a yyyyMMddHHmmss string in the default
        // time zone.
        String timeNowstr = getLocalAlarmPicTime(packetTime + "");

        Intent intent = new Intent(obj, AlarmFileDownLoadActivity.class);
        intent.putExtra("fid", baseFileNameStr);
        intent.putExtra("pvid", videoFileNameListStr);
        intent.putExtra("type", downId);
        intent.putExtra("bid", devId);
        intent.putExtra("alarmTime", timeNowstr);//时间
        obj.startActivity(intent);
    }

    @Override
    public void equesDelAlarmMessage(String devId, List<String> formatname) {
        if (formatname != null && formatname.size() > 0) {
            /**
             * 取出并删除列表中的第一条告警
             */
            String mFormatname = formatname.get(0);
            // Mutates the caller's list, so repeated calls delete alarms one at a time from the
            // front; remove(Object) drops the first equal entry, which is the one at index 0.
            formatname.remove(mFormatname);
            icvss.equesDelAlarmMessage(devId, new String[]{mFormatname}, 0);
        }
    }

    @Override
    public String equesGetRingPictureUrl(String devId, List<String> mFormatname) {
        // Only the first name is used; a null or empty list returns null without calling the SDK.
        if (mFormatname != null && mFormatname.size() > 0) {
            return icvss.equesGetRingPictureUrl(mFormatname.get(0), devId).toString();
        }
        return null;
    }

    @Override
    public void equesGetRingRecordList(String devId, long startTime, long endTime, int pageNum) {
        icvss.equesGetRingRecordList(devId, startTime, endTime, pageNum);
    }

    /**
     * Overload of the list version above; it takes the name directly and passes it first, followed
     * by the device id.
     */
    @Override
    public String equesGetRingPictureUrl(String formatName, String bid) {
        return icvss.equesGetRingPictureUrl(formatName, bid).toString();
    }

    @Override
    public void equesRestartDevice(String devId) {
        icvss.equesRestartDevice(devId);
    }

    @Override
    public void equesDelDevice(String devId) {
        icvss.equesDelDevice(devId);
    }


    @Override
    public void addDevice() {
    }

    /**
     * 设置镜像数据
     */
    public void setShadowData(String deviceId, String key0, String value0,String key1, String value1){
        // The body is built before the task is submitted because startRequestData captures
        // settingsParamsStr when it submits the task.
        String url = icvss.equesUpdateDevSettingsUrl(deviceId);
        updateSettingsParameterData(key0, value0, key1, value1);
        // The body is POSTed only if requestType is already 12, 15 or 17; every option method in
        // this class sets 12 just before calling here.
        startRequestData(url);
    }

    /*
     * 更新数据
     */
    public void updateSettingsParameterData(String key0,String value0,String key1,String value1){
        settingsParamsStr = null;
        settingsParams = new JSONObject();
        try {
            settingsParams.put(key0, value0);
            // The second pair is added only when StringUtil.isNotEmpty accepts both key1 and
            // value1, so callers pass null for a one-key body.
            if (StringUtil.isNotEmpty(key1) && StringUtil.isNotEmpty(value1)){
                settingsParams.put(key1, value1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This line is still reached after a JSONException, so the body then holds only the pairs
        // put before the failure, for example {} when key0 is null.
        settingsParamsStr = settingsParams.toString();
    }

    /**
     * 请求数据
     * @param url
     */
    public void startRequestData(final String url) {
        Log.e(TAG, " startRequestData() url: " + url);
        Log.e(TAG, " requestType: " + requestType);

        // Each call starts a new single-thread executor. The requestType and body in force at
        // submission are captured, and that type selects GET or POST.
        final int type = requestType;
        final String body = settingsParamsStr;
        Executors.newSingleThreadExecutor().submit(new Runnable() {
            @Override
            public void run() {
                // Types 10, 11, 13, 14 and 16 are GETs, while 12, 15 and 17 POST the captured body
                // as JSON. Any other value, including the field's initial 0, sends nothing.
                switch (type){
                    // GET 请求
                    case 10:
                    case 11:
                    case 13:
                    case 14:
                    case 16:
                        OkHttpUtils
                                .get()
                                .url(url)
                                .build()
                                .execute(new MyStringCallback(type));
                        break;
                    // 提交设置参数的 POST 请求
                    case 12:
                    case 15:
                    case 17:
                        // A POST type with no body built yet returns without sending a request.
                        if(body == null){
                            return;
                        }
                        OkHttpUtils
                                .postString()
                                .url(url)
                                .content(body)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .build()
                                .execute(new MyStringCallback(type));
                        break;
                    default:
                        break;
                    }

            }
        });
    }

    /*
     * 保存数据-（1、被动接收更新数据 2、主动请求设备详细信息）
     */
    @Override
    public void saveDevDetailsData(JSONObject jsonObject) {

        if (jsonObject != null) {

            Log.e(TAG,  " 保存数据 ");

            String action = jsonObject.optString("action");
            JSONObject payloadObj = jsonObject.optJSONObject("payload");

            // A non-null payload marks a pushed message, which is saved from its payload. Without
            // a payload, the object is treated as a fetched details response and saved as a whole.
            if (payloadObj != null){

                Log.e(TAG,  " 被动接收数据保存 ");

                String lastUpdate = payloadObj.optString("lastUpdate");
                String deviceId = payloadObj.optString("deviceId");

                // optString gives "" for a missing action, so the switch never sees null, and any
                // action other than these two is ignored.
                switch (action){
                    case "init_shadow_device":
                    case "update_shadow_device":
                        saveDataToEntity(payloadObj);
                        break;
                }
            }else {

                Log.e(TAG,  " 主动请求数据保存 ");

                String lastUpdate = jsonObject.optString("lastUpdate");
                saveDataToEntity(jsonObject);
            }
        }
    }

    /*
     * 接口数据保存至实体类
     */
    public void saveDataToEntity(JSONObject dataObj){
        if (dataObj != null){

            JSONObject settings = dataObj.optJSONObject("settings");

            // Settings and state are handled independently, so a message carrying only one of them
            // updates just those fields and keeps the others from earlier saves.
            if (settings != null){

                if(detailsEntity == null){
                    detailsEntity = new DevDetailsEntity();
                }

                Log.e(TAG,  " 保存设备设置数据 ");

                // Each value is read as a string and parsed with Integer.parseInt, falling back to
                // the shown default when the key is absent. A present non-numeric value throws
                // NumberFormatException out of this method, and fields set before it stay updated.
                detailsEntity.setPir_stat(Integer.parseInt(settings.optString("pir_stat", "0")));
                detailsEntity.setAlm_dly(Integer.parseInt(settings.optString("alm_dly", "3")));
                detailsEntity.setAlm_sens(Integer.parseInt(settings.optString("alm_sens", "0")));

                detailsEntity.setAlm_mod(Integer.parseInt(settings.optString("alm_mod", "0")));//告警模式

                detailsEntity.setAlm_tone(Integer.parseInt(settings.optString("alm_tone", "0")));

                detailsEntity.setAlm_vol(Integer.parseInt(settings.optString("alm_vol", "0")));

                detailsEntity.setRing_tone(Integer.parseInt(settings.optString("ring_tone", "0")));
                detailsEntity.setRing_vol(Integer.parseInt(settings.optString("ring_vol", "3")));
                detailsEntity.setRing_led(Integer.parseInt(settings.optString("ring_led", "1")));

                detailsEntity.setResol(Integer.parseInt(settings.optString("resol", "0")));
                detailsEntity.setAlm_pic_num(Integer.parseInt(settings.optString("alm_pic_num", "1")));
                detailsEntity.setLinger_alm_time(Integer.parseInt(settings.optString("linger_alm_time", "5")));
                detailsEntity.setLcd_lum(Integer.parseInt(settings.optString("lcd_lum", "1")));
                detailsEntity.setLcd_timeout(Integer.parseInt(settings.optString("lcd_timeout", "10")));
                detailsEntity.setWifi_save_power(Integer.parseInt(settings.optString("wifi_save_power", "-1")));
                detailsEntity.setDaynight_switch(Integer.parseInt(settings.optString("daynight_switch", "-1")));
                detailsEntity.setLock_off_remind(Integer.parseInt(settings.optString("lock_off_remind", "30")));

                detailsEntity.setCamera_width(Integer.parseInt(settings.optString("camera_width", "1280")));
                detailsEntity.setCamera_height(Integer.parseInt(settings.optString("camera_height", "960")));
            }

            JSONObject state = dataObj.optJSONObject("state");

            if (state != null){
                if(detailsEntity == null){
                    detailsEntity = new DevDetailsEntity();
                }

                Log.e(TAG,  " 保存设备状态数据 ");

                // rev is kept as a string; the other state fields are parsed to int the same way
                // as the settings.
                detailsEntity.setRev(state.optString("rev", "V1.00.00"));
                detailsEntity.setFramerate(Integer.parseInt(state.optString("framerate", "15")));
                detailsEntity.setVnum(Integer.parseInt(state.optString("vnum", "10001")));
                detailsEntity.setBat_lvl(Integer.parseInt(state.optString("bat_lvl", "3")));
                detailsEntity.setChg_stat(Integer.parseInt(state.optString("chg_stat", "1")));
                detailsEntity.setSig_lvl(Integer.parseInt(state.optString("sig_lvl", "2")));
                detailsEntity.setSd_stat(Integer.parseInt(state.optString("sd_stat", "0")));
                detailsEntity.setSd_total(Integer.parseInt(state.optString("sd_total", "0")));
                detailsEntity.setSd_rem(Integer.parseInt(state.optString("sd_rem", "0")));

                detailsEntity.setLock_state(Integer.parseInt(state.optString("lock_state", "1")));
                detailsEntity.setMain_bolt_state(Integer.parseInt(state.optString("main_bolt_state", "0")));
                detailsEntity.setBack_lock_state(Integer.parseInt(state.optString("back_lock_state", "0")));
                detailsEntity.setBattery(Integer.parseInt(state.optString("battery", "0")));
            }
        }else {
            Log.e(TAG,  " 空数据... ");
        }
    }

    public String getLocalAlarmPicTime(String timestamp){
        // Example: "0" formats as 19700101000000 when the default zone is UTC. A non-numeric
        // string throws NumberFormatException, and a new SimpleDateFormat per call means no
        // formatter instance is shared between threads.
        Date date =  new Date(Long.parseLong(timestamp));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String str = sdf.format(date);
        return str;
    }

    /**
     * Holds the type captured when the request was submitted, so each response is handled by the
     * type that sent it rather than by the shared field, which may have changed since.
     */
    private class MyStringCallback extends StringCallback {

        private int requestType;

        public MyStringCallback(int requestType){
            this.requestType = requestType;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Failures are only logged; nothing is retried and no entity data changes.
            Log.e(TAG, " 请求失败...e: " + e.toString());
        }

        @Override
        public void onResponse(String response, int id) {
            if (!TextUtils.isEmpty(response)) {
                // Only types 10 and 11 parse the body into saveDevDetailsData; a body that is not
                // a JSON object is printed as a stack trace and dropped.
                switch (requestType){
                    case 10:
                        try {
                            saveDevDetailsData(new JSONObject(response));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 11:
                        try {
                            saveDevDetailsData(new JSONObject(response));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }else {
                Log.e(TAG,  " 请求数据为空... ");
            }

        }
    }
}
