/*
 * Keeps the user's nation code, phone, openId and topic list in a private SharedPreferences file,
 * with in-memory copies of the three strings. Setters write to preferences with commit() and then
 * update the cached field. Getters reload from preferences only when the cached field is empty, so
 * later reads come from memory. clear() drops the cached values and removes every stored key in a
 * single commit.
 */
package com.jalnelix.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jalnelix.sdk.core.JalnelixSDKManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 用户信息设定管理器
 */
public class UserInfoSettingManager {

    private static final String SP_USERINFO_SETTTING_NAME = "sp_userinfo_setting_name";

    private static final String SP_TOPIC_KEY = "sp_topic_key";
    private static final String SP_NATION_CODE_KEY = "sp_nation_code_key";
    private static final String SP_PHONE_KEY = "sp_phone_key";
    private static final String SP_OPEN_ID_KEY = "sp_open_id_key";

    private SharedPreferences mSharedPreferences;

    private String mNationCode;   // 电话国家代码
    private String mPhone;        // 电话号码
    private String mOpenId;       // 用户的openId
    private Context mContext;

    /**
     * The constructor is private, so the only instance is the one getInstance builds from the SDK
     * application context.
     */
    private UserInfoSettingManager(Context context) {
        this.mContext = context;
        mSharedPreferences = context.getSharedPreferences(SP_USERINFO_SETTTING_NAME, Context.MODE_PRIVATE);
    }

    private static UserInfoSettingManager sUserInfoSettingManager;

    /**
     * The instance is created on the first call from JalnelixSDKManager.getApp(), so that method
     * must already return a usable Context by then.
     */
    public static UserInfoSettingManager getInstance() {
        if (sUserInfoSettingManager == null) {
            synchronized (UserInfoSettingManager.class) {
                sUserInfoSettingManager = new UserInfoSettingManager(JalnelixSDKManager.getApp());
            }
        }

        return sUserInfoSettingManager;
    }

    public UserInfoSettingManager setNationCode(String nationCode) {
        // commit() writes synchronously before the field changes, so the stored and cached values
        // agree once the setter returns.
        mSharedPreferences.edit().putString(SP_NATION_CODE_KEY, nationCode).commit();
        this.mNationCode = nationCode;
        return this;
    }

    public UserInfoSettingManager setPhone(String phone) {
        mSharedPreferences.edit().putString(SP_PHONE_KEY, phone).commit();
        this.mPhone = phone;
        return this;
    }

    public UserInfoSettingManager setOpenId(String openId) {
        mSharedPreferences.edit().putString(SP_OPEN_ID_KEY, openId).commit();
        this.mOpenId = openId;
        return this;
    }

    public String getNationCode() {
        // A null or empty cached value triggers a reload. With no stored key, the empty-string
        // default is returned, so this getter never returns null.
        if (TextUtils.isEmpty(mNationCode)) {
            this.mNationCode = mSharedPreferences.getString(SP_NATION_CODE_KEY, "");
        }

        return this.mNationCode;
    }

    public String getPhone() {
        if (TextUtils.isEmpty(mPhone)) {
            this.mPhone = mSharedPreferences.getString(SP_PHONE_KEY, "");
        }

        return this.mPhone;
    }

    public String getOpenId() {
        if (TextUtils.isEmpty(mOpenId)) {
            this.mOpenId = mSharedPreferences.getString(SP_OPEN_ID_KEY, "");
        }

        return this.mOpenId;
    }

    /**
     * A user counts as set up with an openId alone, or with both nation code and phone; a nation
     * code without a phone and without an openId gives false.
     */
    public boolean hasUserInfoSetting() {
        return !TextUtils.isEmpty(getOpenId())
                || (!TextUtils.isEmpty(getNationCode()) && !TextUtils.isEmpty(getPhone()));
    }

    /**
     * 保存主题设定
     */
    public UserInfoSettingManager saveTopics(List<String> topics) {
        // Copying into a HashSet drops duplicates and order, so getTopics may return fewer entries
        // and in a different order than were saved.
        Set<String> set = new HashSet<>(topics);
        mSharedPreferences.edit().putStringSet(SP_TOPIC_KEY, set).commit();

        return this;
    }

    /**
     * 获取设定的主题
     */
    public List<String> getTopics() {
        Set<String> set = new HashSet<>();
        set = mSharedPreferences.getStringSet(SP_TOPIC_KEY, set);

        // Copying into a new ArrayList gives callers their own list rather than the set held by
        // preferences.
        return new ArrayList<>(set);
    }

    public void clear() {
        // The cached fields are nulled so the getters fall back to preferences, which hold none of
        // these keys after the commit below.
        this.mOpenId = null;
        this.mPhone = null;
        this.mNationCode = null;

        SharedPreferences.Editor edit = mSharedPreferences.edit();
        if (mSharedPreferences.contains(SP_TOPIC_KEY)) {
            edit.remove(SP_TOPIC_KEY);
        }
        if (mSharedPreferences.contains(SP_NATION_CODE_KEY)) {
            edit.remove(SP_NATION_CODE_KEY);
        }
        if (mSharedPreferences.contains(SP_PHONE_KEY)) {
            edit.remove(SP_PHONE_KEY);
        }
        if (mSharedPreferences.contains(SP_OPEN_ID_KEY)) {
            edit.remove(SP_OPEN_ID_KEY);
        }
        edit.commit();
    }
}
