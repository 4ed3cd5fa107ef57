/*
 * Fetches the server's Android version info and stores the download fields, description and force
 * flag. It then compares the server version with the installed one to set needUpdate, and sets
 * force_upgrade to 1 when the install is below the server minimum. versionMoreThan does the dotted
 * numeric comparison that both checks use.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.hz.lib.utils.AppUtils;
import com.hz.lib.utils.StringUtils;

/**
 * 获取服务端版本信息
 */
public class ZxSettingGetversion extends SunflowerAPI {


    public ZxSettingGetversion(Context context) {
        super(context);
    }

    /**
     * android 版本市场链接
     */
    public String android_market;
    /**
     * android 版本升级说明
     */
    public String update_desc;
    /**
     * android 强制更新标志
     */
    public String force_upgrade;
    /**
     * android apk版本
     */
    public String mobile_apk_version;
    /**
     * android 最小可用版本
     */
    public String minimumVersion = "1.0.0";
    /**
     * Read from the mobile_apk key of the reply and kept only for the caller.
     */
    public String mobile_apk;
    /**
     * 是否需要更新
     */
    public boolean needUpdate = false;


    @Override
    protected String getURL() {
        return "/mobile/index.php?act=zx_setting&op=getversion&app=android";
    }

    @Override
    protected boolean analysisOutput(String json) throws JSONException {
        Log.e("upapk",json);
        JSONObject data = JSON.parseObject(json);
        mobile_apk = data.getString("mobile_apk");
        mobile_apk_version = data.getString("mobile_apk_version");
        minimumVersion = data.getString("mobile_apk_version_min");
        // An absent or empty minimum falls back to 1.0.0, so an installed 1.0.0 or later is not
        // forced by this check.
        if (StringUtils.isEmpty(minimumVersion)) {
            minimumVersion = "1.0.0";
        }
        android_market = data.getString("mobile_apk_link");
        update_desc = data.getString("mobile_upgrade_m");
        force_upgrade = data.getString("force_upgrade");

        // The installed version name, taken through AppUtils for this request's context.
        String curVersion = AppUtils.getVersionName(getContext());
        //先比较最大版本号
        needUpdate = versionMoreThan(mobile_apk_version, curVersion);
        // This is true only when the server version is strictly greater; equal versions leave
        // needUpdate false.
        if (needUpdate) {
            Log.e("versiontest", "服务器端版本大于本地版本，需要更新");
        }

        // The force flag is only ever raised here, never cleared, so a 1 sent by the server stays
        // in force even when the install meets the minimum.
        if (versionMoreThan(minimumVersion, curVersion)) {
            Log.e("versiontest", "当前版本小于最小版本，需要强制更新");
            force_upgrade = "1";
        }


        return true;
    }


    /**
     * 判断是否需要更新,如果服务端版本大于当前版本，则需要更新
     *
     * @param v1 版本号  1.01.3.4
     * @param v2 版本号  1.01.3.4
     * @return true v1大于v2
     */
    public boolean versionMoreThan(String v1, String v2) {
        // Stays false for equal versions and for any failure caught below.
        boolean result = false;
        try {
            String[] v1s = v1.split("\\.");
            String[] v2s = v2.split("\\.");
            int v1length = v1s.length;
            int v2length = v2s.length;
            //比较的长度取两个版本长度的最大值
            int compareLength = Math.max(v1length, v2length);
            // Missing parts count as 0: 1.2 against 1.2.0 compares 1=1, 2=2, 0=0 and gives false.
            // Parts compare as numbers, so 1.10 against 1.9 gives true at the second part because
            // 10 is greater than 9.
            for (int i = 0; i < compareLength; i++) {
                int version1 = 0;
                int version2 = 0;
                if (i < v1s.length) {
                    // A part that is not a number, such as 0-beta, throws NumberFormatException,
                    // and a null version string throws NullPointerException at split. Both are
                    // caught below and the method returns false.
                    version1 = Integer.parseInt(v1s[i]);
                }
                if (i < v2s.length) {
                    version2 = Integer.parseInt(v2s[i]);
                }
                if (version1 > version2) {
                    Log.e("versiontest", String.format("版本%s大于版本%s", v1, v2));
                    return true;
                } else if (version1 < version2) {
                    Log.e("versiontest", String.format("版本%s小于版本%s", v1, v2));
                    return false;
                }
            }
            Log.e("versiontest", String.format("版本%s小于等于版本%s", v1, v2));
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("versiontest", String.format("版本%s与版本%s比较有异常", v1, v2));
        }
        return result;
    }
}
