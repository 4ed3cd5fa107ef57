/*
 * Declares the operations the app calls on the wrapped SDK: login, QR code creation and add
 * confirmation, device list, info and settings, audio and video calls, alarm and ring records,
 * restart and removal, and saving device JSON into cached details.
 */
package com.velrevex.yikangsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.eques.icvss.api.ICVSSUserInstance;

import java.util.List;

import org.json.JSONObject;

public interface ICVSSInterface {

    /**
     * 底层SDK提供对象
     */
    ICVSSUserInstance getIcvss();

    /**
     * 登录
     */
    void login(Context mContext, String distributeUrl, String userName, String appKey);

    /**
     * 生成二维码
     */
    Bitmap equesCreateQrcode(String mQrcodeSSID, String mQrcodePWD, String mQrcodeKeyId, String mQrcodeUserName, int mQrcodeDevType, int mQrcodeCode);

    /**
     * 添加设备
     */
    void equesAckAddResponse(String mDevId, int flag);

    void equesGetDeviceList();

    /**
     * Returns the URL the SDK builds from the given URL and deadline.
     */
    String equesGetDevSettingDetailsUrl(String mDevLiveUrl, long mDL);

    void getDeviceInfo(String devId);
    
    void equesSetDeviceNick(String deviceId, String nick);

    /**
     * type is passed to the call screen as its role; when hasVideo is true, the implementation
     * also attaches the cached device details.
     */
    void startVideoAudio(Activity context, int type, String devId, boolean hasVideo);

    /**
     * In these option methods, option selects a branch in the implementation rather than a raw
     * setting value.
     */
    void equesSetPirEnable(int option, String devId);

    void setBellLight(int option, String devId);

    void equesSetDoorbellRingtone(int option, String devId);
    
    void equesGetDevicePirInfo(int option, String devId);
    
    void equesSetDevicePirInfo(int option, String devId);

    void equesGetAlarmMessageList(String devId, long startTime, long endTime, int pageSize);

    String equesGetThumbUrl(String s, String deviceId);

    String equesGetAlarmUrl(String formatname, String deviceId);

    /**
     * If alarmId is 4, or either list is null or empty, the implementation returns without opening
     * the download screen.
     */
    void startAlarmDownload(int alarmId, String devId, List<String> baseFileName, List<String> videoFileNameList, Activity obj, long packetTime, String baseFileNameStr, String videoFileNameListStr, int type);

    /**
     * The implementation deletes only the first id on each call and removes it from the list.
     */
    void equesDelAlarmMessage(String devId, List<String> fileIds);

    /**
     * This overload differs from the one below only by taking a List; it uses the first entry and
     * returns null for a null or empty list.
     */
    String equesGetRingPictureUrl(String devId, List<String> fileIds);

    void equesGetRingRecordList(String devId, long startTime, long endTime, int pageSize);

    String equesGetRingPictureUrl(String devId, String ringTime);

    void equesRestartDevice(String devId);

    void equesDelDevice(String devId);

    /**
     * 添加设备
     */
    void addDevice();

    /**
     * 镜像json
     * @param devDetailsEntity
     */
    void saveDevDetailsData(JSONObject devDetailsEntity);
}
