/*
 * Stores and reads app settings in private SharedPreferences files through one Context: the SIP
 * login flag and credentials, a device table mapping each SIP to a UID, a push client ID, a phone
 * number and do-not-disturb settings. Most setters and getters pass through editPrefs, delPrefs
 * and getPrefsString, which reopen the named preference file on each call. isDNDMode combines the
 * three stored do-not-disturb values with the current clock time to decide whether do-not-disturb
 * is active now.
 */
package com.cysanor.baconfigplugin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.cysanor.dinaikeplugin.utils.TimeUtils;
import com.taobao.weex.bridge.JSCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * desc: 读取保存配置信息
 */
public class BaseConfig {
    /**
     * This preference file holds the login flag, the SIP credentials and all three do-not-disturb
     * values.
     */
    public static final String DINAIKE_SIP_USERINFO_PREF = "DINAIKE_SIP_USERINFO_PREF";
    public static final String DINAIKE_SIP_USER_NAME = "DINAIKE_SIP_USER_NAME";
    public static final String DINAIKE_SIP_USER_IS_LOGIN = "DINAIKE_SIP_USER_IS_LOGIN";
    public static final String DINAIKE_SIP_PASSWORD = "DINAIKE_SIP_PASSWORD";
    /**
     * Preference file in which each key is a device SIP and its value is that device's UID.
     */
    public static final String DINAIKE_DEVS = "dinaike_devs";
    public static final String SIP_ACCOUNT_PREFS = "sip_accounts";
    public static final String DUODU_PHONENUMBERS = "duodu_phone_prefs";
    public static final String ENABLE_SOUNT = "enable_sound";

    /**
     * Mode values as read by isDNDMode: "0" off, "1" all day, "2" a custom window from start to
     * end time.
     */
    public static final String DONOTDISTURBTIME_IS_ALL_DAY = "donotdisturbtime_is_all_day";
    public static final String DONOTDISTURBTIME_START_TIME = "donotdisturbtime_start_time";
    public static final String DONOTDISTURBTIME_END_TIME = "donotdisturbtime_end_time";

    private JSCallback mCallback;

    private String TAG = "BaseConfig";

    /**
     * Every read and write opens its preference file through this context, so it must stay valid
     * for the object's lifetime.
     */
    private Context context;


    public BaseConfig(Context context) {
        this.context = context;
    }

    //保存SIP登录状态
    public void setLoginFlag(boolean isLogin) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(DINAIKE_SIP_USERINFO_PREF, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean(DINAIKE_SIP_USER_IS_LOGIN, isLogin).apply();
    }

    public boolean getLoginFlag() {
        SharedPreferences sharedPreferences = context.getSharedPreferences(DINAIKE_SIP_USERINFO_PREF, Context.MODE_PRIVATE);
        // Returns false when the flag has never been stored.
        return sharedPreferences.getBoolean(DINAIKE_SIP_USER_IS_LOGIN, false);
    }


    public void setDinaikeSipUsername(String userName) {
        editPrefs(DINAIKE_SIP_USERINFO_PREF, DINAIKE_SIP_USER_NAME, userName);
    }

    public void setDinaikeSipPassword(String password) {
        editPrefs(DINAIKE_SIP_USERINFO_PREF, DINAIKE_SIP_PASSWORD, password);
    }

    public String getDinaikeSipUsername() {

        return getPrefsString(DINAIKE_SIP_USERINFO_PREF, DINAIKE_SIP_USER_NAME);
    }

    public String getDinaikeSipPassword() {
        return getPrefsString(DINAIKE_SIP_USERINFO_PREF, DINAIKE_SIP_PASSWORD);
    }


    /**
     * Removes only the username and password; the login flag and do-not-disturb keys in the same
     * file are left untouched.
     */
    public void clearSipAccountInfo() {
        delPrefs(DINAIKE_SIP_USERINFO_PREF, DINAIKE_SIP_USER_NAME);
        delPrefs(DINAIKE_SIP_USERINFO_PREF, DINAIKE_SIP_PASSWORD);
        Log.i(TAG, "clearSipAccountInfo: success");
    }

    //添加新的键值
    public void editPrefs(String prefsName, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // apply writes asynchronously, so a read right after returns the in-memory value while the
        // disk write may still be pending.
        sharedPreferences.edit().putString(key, value).apply();
        Log.i(TAG, "editPrefs: set key =" + key);
    }

    public void delPrefs(String prefsName, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // commit writes synchronously, so the key is gone from disk by the time this returns.
        sharedPreferences.edit().remove(key).commit();
    }

    private String getPrefsString(String prefsName, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Yields null when the key is absent, so every string getter built on this returns null
        // for unset values.
        String prefsValue = sharedPreferences.getString(key, null);
        Log.i(TAG, "editPrefs: set key =" + key);
        return prefsValue;
    }

    //保存设备信息
    public void setDinaikeDevInfo(String devSip, String uid) {
        // Saving the same devSip again overwrites its UID, so each SIP has at most one entry.
        editPrefs(DINAIKE_DEVS, devSip, uid);
    }

    public void setPushClientID(String clientID) {
        editPrefs("PUSH_SERVICE", "clientID", clientID);
    }

    public String getPushClientID() {
        return getPrefsString("PUSH_SERVICE", "clientID");
    }

    //获取设备列表
    public List<String> getDiniakeDevList() {
        SharedPreferences sharedPreferences = context.getSharedPreferences(DINAIKE_DEVS, Context.MODE_PRIVATE);
        List<String> devList = new ArrayList<>();
        try {
            Map<String, ?> stringMap = sharedPreferences.getAll();
            if (null != stringMap) {
                for (Map.Entry<String, ?> eachItem : stringMap.entrySet()) {
                    String sip = eachItem.getKey();
                    // A value stored as a non-String makes this cast throw; the catch below then
                    // returns whatever entries were added so far, unsorted.
                    String UID = (String) eachItem.getValue();
                    devList.add("SIP:" + sip + " UID:" + UID);
                }
            }
            // Sorting compares the whole formatted string, so "SIP:1002 UID:b" comes before
            // "SIP:201 UID:a" because '1' sorts before '2'.
            Collections.sort(devList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return devList;
    }

    //根据sip获取uid
    public String getDinaikeUid(String sip) {
        return getPrefsString(DINAIKE_DEVS, sip);
    }

    //设置多度sip账号信息
    public void setDuoduPhoneNumber(String sipAccount) {
        editPrefs(DUODU_PHONENUMBERS, "phone_number", sipAccount);
    }

    //获取多度sip账号信息
    public String getDuoduPhoneNumber() {
        return getPrefsString(DUODU_PHONENUMBERS, "phone_number");
    }

    //设置防打扰时间
    public void setDoNotDisturbTime(String allDay, String startTime, String endTime) {
        editPrefs(DINAIKE_SIP_USERINFO_PREF, DONOTDISTURBTIME_IS_ALL_DAY, allDay);
        // Start and end times are written only for the custom mode; in modes "0" and "1" any
        // earlier times stay stored but isDNDMode ignores them.
        if ("2".equals(allDay)) {
            editPrefs(DINAIKE_SIP_USERINFO_PREF, DONOTDISTURBTIME_START_TIME, startTime);
            editPrefs(DINAIKE_SIP_USERINFO_PREF, DONOTDISTURBTIME_END_TIME, endTime);
        }
    }

    //被叫方是否全天防打扰
    public String getDontdisturbtimeIsAllDay() {
        return getPrefsString(DINAIKE_SIP_USERINFO_PREF, DONOTDISTURBTIME_IS_ALL_DAY);
    }

    public String getDontdisturbtimeStartTime() {
        return getPrefsString(DINAIKE_SIP_USERINFO_PREF, DONOTDISTURBTIME_START_TIME);
    }

    public String getDontdisturbtimeEndTime() {
        return getPrefsString(DINAIKE_SIP_USERINFO_PREF, DONOTDISTURBTIME_END_TIME);
    }

    @SuppressLint("SimpleDateFormat")
    public boolean isDNDMode() {
        // Formats the time as zero-padded 24-hour "HH:mm", such as 09:05, to match the format of
        // the stored start and end times and the "00:00"/"24:00" bounds used below.
        String currentTime = new SimpleDateFormat("HH:mm").format(new Date());
        String isAllDay = getDontdisturbtimeIsAllDay();
        String startTime = getDontdisturbtimeStartTime();
        String endTime = getDontdisturbtimeEndTime();
        // A null or unrecognized mode matches none of these branches and ends at the final return
        // false.
        if ("0".equals(isAllDay)) {//不开启防打扰
            return false;
        } else if ("1".equals(isAllDay)) {//全天开启防打扰
            return true;
        } else if ("2".equals(isAllDay)) {//自定义时间
            Log.e(TAG, "====》自定义");
            // A compareTime result of 1 treats the window as falling within one day, so the
            // current time is tested against start and end directly.
            if (TimeUtils.compareTime(endTime, startTime) == 1) {
                Log.e(TAG, "====》自定义2");
                if (TimeUtils.isBetweenTimes(currentTime, startTime, endTime)) {
                    Log.e(TAG, "====》startTime < currentTime <endTime");
                    return true;
                } else {
                    Log.e(TAG, "====》不 startTime < currentTime <endTime");
                    return false;
                }
            } else if (TimeUtils.compareTime(endTime, startTime) == 0) {
                Log.e(TAG, "====》startTime  > endTime 说明开始时间是当前时间，结束时间是次日时间");
                // When compareTime yields 0, the window is treated as crossing midnight: with
                // start 22:00 and end 07:00 the current time is tested against 22:00–24:00 and
                // then 00:00–07:00.
                if (TimeUtils.isBetweenTimes(currentTime, startTime, "24:00") || TimeUtils.isBetweenTimes(currentTime, "00:00", endTime)) {
                    Log.e(TAG, "====》startTime < currentTime < \"24:00\" 或者 \"00:00\" < currentTime < endTime");
                    return true;
                } else {
                    Log.e(TAG, "====》不 startTime < currentTime < \"24:00\" 或者 \"00:00\" < currentTime < endTime");
                    return false;
                }
            } else {
                // Any other compareTime result only logs and falls through to return false, so
                // do-not-disturb stays off.
                Log.e(TAG, "时间判断异常");
            }
        }
        return false;
    }


}
