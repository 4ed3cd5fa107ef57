/*
 * Asks the server for the latest Android app version and compares it with the installed version
 * name to decide whether an update is offered and whether it is forced. analysisOutput copies the
 * reply fields and falls back to 1.0.0 when no minimum version is given. It then calls
 * versionMoreThan twice: against the latest version to set needUpdate, and against the minimum to
 * set force_upgrade to 1 when the installed build is too old. Callers read the public fields after
 * the request completes.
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

public class MainGetversion extends SunflowerAPI {

    /**
     * mobile_apk : 下载地址
     */

    public String mobile_apk;
    public String mobile_apk_version;
    /**
     * Holds the default until a reply arrives, and is used again whenever the reply's minimum is
     * empty.
     */
    public String minimumVersion = "1.0.0";
    public String android_market;
    public String update_desc;
    public boolean needUpdate = false;
    /**
     * Copied from the reply, then overwritten with 1 when the installed version is below the
     * minimum.
     */
    public String force_upgrade;

    public MainGetversion(Context ctx) {
        super(ctx);
    }


    @Override
    protected String getURL() {
        return "/mobile/index.php?act=app_index&op=getversion&app=android";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        JSONObject json = JSON.parseObject(result);
        mobile_apk = json.getString("mobile_apk");
        mobile_apk_version = json.getString("mobile_apk_version");
        minimumVersion = json.getString("mobile_apk_version_min");
        if (StringUtils.isEmpty(minimumVersion))
            minimumVersion = "1.0.0";
        android_market = json.getString("mobile_apk_link");
        update_desc = json.getString("mobile_upgrade_m");
        force_upgrade = json.getString("force_upgrade");

        String curVersion = AppUtils.getVersionName(getContext());
        // needUpdate is true only when the server version is strictly greater; equal versions or a
        // failed comparison give false.
        needUpdate = versionMoreThan(mobile_apk_version, curVersion);
        if(needUpdate)
            Log.e("versiontest", "服务器端版本大于本地版本，需要更新");

        // This check can only raise force_upgrade to 1; it never clears a value the server sent.
        if(versionMoreThan(minimumVersion, curVersion)) {
            Log.e("versiontest", "当前版本小于最小版本，需要强制更新");
            force_upgrade = "1";
        }
        return true;
    }

    /**
     * Compares dotted numeric versions part by part, treating missing parts as 0, and returns true
     * only when version1 is strictly greater. For example, 1.2.10 against 1.2.9 gives true at the
     * third part, while 1.2 against 1.2.0 runs out equal and gives false. A null argument or a
     * non-numeric part such as 1.2-beta throws inside the try, so the method logs the problem and
     * returns false.
     */
    public boolean versionMoreThan(String version1, String version2) {
        try {
            String[] v1 = version1.split("\\.");
            String[] v2 = version2.split("\\.");
            int v1length = v1.length;
            int v2length = v2.length;

            // Looping to the longer length with 0 padding makes 2.0 and 2 compare as equal.
            int compareLength = Math.max(v1length, v2length);
            for(int i = 0; i < compareLength; i++) {
                int vv1 = 0;
                if(i < v1.length)
                    vv1 = Integer.parseInt(v1[i]);
                int vv2 = 0;
                if(i < v2.length)
                    vv2 = Integer.parseInt(v2[i]);
                if(vv1 > vv2) {
                    Log.e("versiontest", String.format("版本%s大于版本%s", version1, version2));
                    return true;
                } else if(vv1 < vv2) {
                    Log.e("versiontest", String.format("版本%s小于版本%s", version1, version2));
                    return false;
                }
            }
            Log.e("versiontest", String.format("版本%s小于等于版本%s", version1, version2));
            return false;
        } catch(Exception e) {
            e.printStackTrace();
            Log.e("versiontest", String.format("版本%s与版本%s比较有异常", version1, version2));
            return false;
        }
    }
}
