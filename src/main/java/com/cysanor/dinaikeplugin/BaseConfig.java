/*
 * Stores SIP account, device, push and do-not-disturb settings in private SharedPreferences files,
 * keyed by the constants below. Each call reopens the named file from the context given at
 * construction, so instances cache nothing and several instances see the same data. String writes
 * go through editPrefs, and reads go through getPrefsString, which returns null or a supplied
 * default when a key is absent. isDNDMode combines the stored mode and times with the current
 * clock.
 */
package com.cysanor.dinaikeplugin;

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

public class BaseConfig {

    /**
     * 用户信息配置
     */
    public static final String DINAIKE_SIP_USERINFO_PREF = "DINAIKE_SIP_USERINFO_PREF";

    /**
     * 登录状态KEY
     */
    public static final String DINAIKE_SIP_USER_IS_LOGIN = "DINAIKE_SIP_USER_IS_LOGIN";
    public static final String DINAIKE_SIP_USER_NAME = "DINAIKE_SIP_USER_NAME";


    /**
     * 登录用的密码
     */
    public static final String DINAIKE_SIP_PASSWORD = "DINAIKE_SIP_PASSWORD";

    public static final String DINAIKE_SIP_TOKEN = "DINAIKE_SIP_TOKEN";

    public static final String DINAIKE_SIP_NUM = "DINAIKE_SIP_NUM";

    /**
     * SIP帐号记忆文件
     */
    public static final String SIP_ACCOUNT_PREFS = "sip_accounts";

    /**
     * 是否设置了提示音
     */
    public static final String ENABLE_SOUNT = "enable_sound";

    /**
     * 免打扰模式：0 关闭，1 全天，2 时间段
     */
    public static final String DONOTDISTURBTIME_IS_ALL_DAY = "donotdisturbtime_is_all_day";

    /**
     * 开始时间
     */
    public static final String DONOTDISTURBTIME_START_TIME = "donotdisturbtime_start_time";

    /**
     * 结束时间
     */
    public static final String DONOTDISTURBTIME_END_TIME = "donotdisturbtime_end_time";

    /**
     * 多渡的手机号码
     */
    public static final String DUODU_PHONENUMBERS = "duodu_phone_prefs";

    public static final String DINAIKE_DEVS = "dinaike_devs";

    public static final int REQUEST_CODE_SETTING = 1;

    private Context context;//上下文

    private JSCallback mCallback;//回调

    private String TAG = "BaseConfig";

    public BaseConfig(Context context) {
        super();
        this.context = context;
    }

    public void setLoginFlag(boolean loginFlag) {
        SharedPreferences prefs = context.getSharedPreferences(DINAIKE_SIP_USERINFO_PREF, Context.MODE_PRIVATE);
        prefs.edit().putBoolean(DINAIKE_SIP_USER_IS_LOGIN, loginFlag).apply();
    }

    /**
     * The login flag is a boolean in the user-info file and reads as false until it is first set.
     */
    public boolean getLoginFlag() {
        SharedPreferences prefs = context.getSharedPreferences(DINAIKE_SIP_USERINFO_PREF, Context.MODE_PRIVATE);
        return prefs.getBoolean(DINAIKE_SIP_USER_IS_LOGIN, false);
    }

    public void setDinaikeSipUsername(String username) {
        editPrefs(DINAIKE_SIP_USERINFO_PREF, DINAIKE_SIP_USER_NAME, username);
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

    public void setDinaikeSipToken(String token) {
        editPrefs(DINAIKE_SIP_USERINFO_PREF, DINAIKE_SIP_TOKEN, token);
    }

    public String getDinaikeSipToken() {
        return getPrefsString(DINAIKE_SIP_USERINFO_PREF, DINAIKE_SIP_TOKEN);
    }

    public void setDinaikeSipNum(String sipnum) {
        editPrefs(DINAIKE_SIP_USERINFO_PREF, DINAIKE_SIP_NUM, sipnum);
    }

    public String getDinaikeSipNum() {
        return getPrefsString(DINAIKE_SIP_USERINFO_PREF, DINAIKE_SIP_NUM);
    }

    /**
     * Removes only the username and password; token, SIP number, login flag and do-not-disturb
     * settings stay in the same file.
     */
    public void clearSipAccountInfo() {
        delPrefs(DINAIKE_SIP_USERINFO_PREF, DINAIKE_SIP_USER_NAME);
        delPrefs(DINAIKE_SIP_USERINFO_PREF, DINAIKE_SIP_PASSWORD);
        Log.i(TAG, "clearSipAccountInfo: success");
    }

    /**
     * 写入配置信息
     */
    public void editPrefs(String perfname, String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences(perfname, Context.MODE_PRIVATE);
        // apply() writes asynchronously, so an immediate read sees the new value in memory while
        // the disk write may still be pending.
        prefs.edit().putString(key, value).apply();
        Log.i(TAG, "editPrefs: set key =" + key);
    }

    public void delPrefs(String perfname, String key) {
        SharedPreferences prefs = context.getSharedPreferences(perfname, Context.MODE_PRIVATE);
        // commit() blocks until the removal is written, and its result is ignored, unlike the
        // asynchronous apply() used by editPrefs.
        prefs.edit().remove(key).commit();
    }

    /**
     * 获取配置信息
     */
    private String getPrefsString(String perfname, String key) {
        SharedPreferences prefs = context.getSharedPreferences(perfname, Context.MODE_PRIVATE);
        String value = prefs.getString(key, null);
        Log.i(TAG, "editPrefs: set key =" + key);
        return value;
    }

    /**
     * Same as the two-argument lookup, but returns defValue instead of null when the key is
     * missing.
     */
    private String getPrefsString(String perfname, String key, String defValue) {
        SharedPreferences prefs = context.getSharedPreferences(perfname, Context.MODE_PRIVATE);
        String value = prefs.getString(key, defValue);
        Log.i(TAG, "editPrefs: set key =" + key);
        return value;
    }

    /**
     * 配置设备信息
     */
    public void setDinaikeDevInfo(String sipnum, String uid) {
        // Devices are stored in their own file as SIP number to UID, so a second call with the
        // same SIP number overwrites the earlier UID.
        editPrefs(DINAIKE_DEVS, sipnum, uid);
    }

    /**
     * 配置推送clientID
     */
    public void setPushClientID(String value) {
        editPrefs("PUSH_SERVICE", "clientID", value);
    }

    /**
     * 获取clientID
     */
    public String getPushClientID() {
        return getPrefsString("PUSH_SERVICE", "clientID");
    }

    /**
     * 得到Dinaike Sip list
     */
    public List<String> getDiniakeDevList() {
        SharedPreferences sp = context.getSharedPreferences(DINAIKE_DEVS, Context.MODE_PRIVATE);
        List<String> devList = new ArrayList<>();
        try {
            Map<String, String> dinaikeDevs = (Map<String, String>) sp.getAll();
            if (dinaikeDevs != null) {
                for (Map.Entry<String, String> entry : dinaikeDevs.entrySet()) {
                    // Each entry becomes text such as "SIP:1001 UID:abc"; sorting is by string, so
                    // "SIP:102..." comes before "SIP:11...".
                    String item = "SIP:" + entry.getKey() + " UID:" + entry.getValue();
                    devList.add(item);
                }
            }
            Collections.sort(devList);
        } catch (Exception e) {
            // If reading any entry fails, the exception is printed and the entries collected so
            // far are returned unsorted.
            e.printStackTrace();
        }
        return devList;
    }

    /**
     * Returns null for a SIP number that was never stored through setDinaikeDevInfo.
     */
    public String getDinaikeUid(String sipNum) {
        return getPrefsString(DINAIKE_DEVS, sipNum);
    }

    /**
     * 设置多渡手机号
     */
    public void setDuoduPhoneNumber(String phoneNumber) {
        editPrefs(DUODU_PHONENUMBERS, "phone_number", phoneNumber);
    }

    public String getDuoduPhoneNumber() {
        return getPrefsString(DUODU_PHONENUMBERS, "phone_number");
    }

    /**
     * The mode is always saved, but the start and end times only for mode "2", so switching to
     * another mode keeps the old times for later use.
     */
    public void setDoNotDisturbTime(String isAllDay, String startTime, String endTime) {
        editPrefs(DINAIKE_SIP_USERINFO_PREF, DONOTDISTURBTIME_IS_ALL_DAY, isAllDay);
        if ("2".equals(isAllDay)) {
            editPrefs(DINAIKE_SIP_USERINFO_PREF, DONOTDISTURBTIME_START_TIME, startTime);
            editPrefs(DINAIKE_SIP_USERINFO_PREF, DONOTDISTURBTIME_END_TIME, endTime);
        }
    }

    public String getDontdisturbtimeIsAllDay() {
        // Defaults are mode "0" (off) and "00:00" for both times when nothing was saved.
        return getPrefsString(DINAIKE_SIP_USERINFO_PREF, DONOTDISTURBTIME_IS_ALL_DAY, "0");
    }

    public String getDontdisturbtimeStartTime() {
        return getPrefsString(DINAIKE_SIP_USERINFO_PREF, DONOTDISTURBTIME_START_TIME, "00:00");
    }
    public String getDontdisturbtimeEndTime() {
        return getPrefsString(DINAIKE_SIP_USERINFO_PREF, DONOTDISTURBTIME_END_TIME, "00:00");
    }

    /**
     * 免打扰模式判断
     */
    @SuppressLint("SimpleDateFormat")
    public boolean isDNDMode() {
        // 当前时间
        String currentTime = new SimpleDateFormat("HH:mm").format(new Date());

        // Modes: "0" off, "1" always on, "2" a daily window; any other stored value yields false.
        String modeKey = getDontdisturbtimeIsAllDay();
        String startTime = getDontdisturbtimeStartTime();
        String endTime = getDontdisturbtimeEndTime();

        if ("0".equals(modeKey)) {
            return false;
        } else if ("1".equals(modeKey)) {
            return true;
        } else if ("2".equals(modeKey)) {
            // compareTime is called with the end time first; a result of 1 checks a single
            // start-to-end range against the current HH:mm time.
            if (TimeUtils.compareTime(endTime, startTime) == 1) {
                if (TimeUtils.isBetweenTimes(currentTime, startTime, endTime)) {
                    return true;
                } else {
                    return false;
                }
            // 跨天的情况
            } else if (TimeUtils.compareTime(endTime, startTime) == 0) {
                // The window is split at midnight, e.g. start 22:00 and end 07:00 test 23:30
                // against 22:00–24:00 and 06:00 against 00:00–07:00.
                return TimeUtils.isBetweenTimes(currentTime, startTime, "24:00")
                        || TimeUtils.isBetweenTimes(currentTime, "00:00", endTime);
            } else {
                // Any other comparison result is logged and falls through to false.
                Log.e(TAG, "时间判断异常");
            }
        }
        return false;
    }
}
