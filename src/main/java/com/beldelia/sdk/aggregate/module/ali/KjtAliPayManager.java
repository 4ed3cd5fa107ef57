/*
 * Launches Alipay from a token. openAlipay rejects a null context or empty token and throttles
 * repeat calls. getKjtUrl then decodes the online or pre-release base address and appends the
 * token, getRealUrl wraps that in an alipays startapp link, and openAlipayInner starts it as an
 * intent. The static mLastTime is the only shared state, and outcomes go to the optional callback
 * with SDK_100 for bad input and SDK_101 otherwise.
 */
package com.beldelia.sdk.aggregate.module.ali;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;

import com.beldelia.sdk.aggregate.KjtOnAlipayCallback;
import com.beldelia.sdk.aggregate.utils.KjtAppUtil;

/**
 * 跳转支付宝
 */
public class KjtAliPayManager {

    private static final String KJT_URL_ONLINE =
            "aHR0cHMlM0EvL3BvbHljb2RlLmtqdHBheS5jb20vcHVyc2UlM0Z0b2tlbiUzRA==";
    private static final String KJT_URL_PRE =
            "aHR0cHMlM0EvL3pwb2x5Y29kZS5ranRwYXkuY29tL3B1cnNlJTNGdG9rZW4lM0Q=";
    private static final String PACKAGE_NAME_ALIPAY = "com.eg.android.AlipayGphone";
    /**
     * Time of the last accepted call in milliseconds; the initial 0 lets the first call through.
     */
    private static long mLastTime = 0;

    public static void openAlipay(Context context,
                                  String token,
                                  boolean isOnline,
                                  KjtOnAlipayCallback callback) {
        if (context == null || TextUtils.isEmpty(token)) {
            if (callback != null) {
                callback.onError("SDK_100", "context or url is null");
            }
            return;
        }

        // A call within 700 ms of the last accepted one is refused: accepted at 1000, a call at
        // 1500 fails and one at 1800 passes, because refused calls leave mLastTime unchanged.
        if ((System.currentTimeMillis() - mLastTime) < 700) {//防止重复点击
            if (callback != null) {
                callback.onError("SDK_101", "frequency is too fast");
            }
            return;
        }

        // Set only after both checks pass, so rejected calls do not start a new window.
        mLastTime = System.currentTimeMillis();

        String kjtUrl = getKjtUrl(token, isOnline);
        String url = getRealUrl(kjtUrl);

        openAlipayInner(context, url, callback);
    }


    /**
     * 直接根据url 打开支付宝
     *
     * @param context
     * @param url
     */
    private static void openAlipayInner(final Context context,
                                        final String url,
                                        final KjtOnAlipayCallback callback) {

        if (KjtAppUtil.checkAppInstalled(context, PACKAGE_NAME_ALIPAY)) {

            try {
                // Parse errors and a missing target activity are both caught below and reported as
                // SDK_101 with the stack trace; onSuccess only means startActivity returned.
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Needed because the context may not be an Activity, and such a context cannot
                // start an activity without a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

                if (callback != null) {
                    callback.onSuccess();
                }
            } catch (Exception e) {
                if (callback != null) {
                    callback.onError("SDK_101", Log.getStackTraceString(e));
                }
            }

        } else if (callback != null) { //未安装支付宝
            callback.onError("SDK_101", "alipay have not installed");
        }
    }




    //拼接基础地址与token
    private static String getKjtUrl(String token, boolean isOnline) {


        String kjtUrl = "";

        try {
            if (isOnline) {
                kjtUrl = new String(Base64.decode(KJT_URL_ONLINE, Base64.NO_WRAP));
            } else {
                kjtUrl = new String(Base64.decode(KJT_URL_PRE, Base64.NO_WRAP));
            }
        } catch (Exception e) {

        }

        StringBuilder sb = new StringBuilder();
        sb.append(kjtUrl);
        sb.append(token);
        return sb.toString();
    }

    private static final String APPID_KEY = "appId";
    private static final String APPID_VALUE = "20000067";
    private static final String URL_KEY = "url";

    private static String getRealUrl(@NonNull final String kjtUrl) {
        return "alipays://platformapi/startapp?" +
                String.format("%s=%s", APPID_KEY, APPID_VALUE) + "&" +
                String.format("%s=%s", URL_KEY, "") +
                kjtUrl;

    }

}
