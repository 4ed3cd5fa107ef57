/*
 * One static instance, built by init, holds an IWXAPI registered with the app id. doPay checks
 * that WeChat is installed, parses the request as JSON, requires all seven fields and sends a
 * PayReq. The callback is only called on the two early errors; otherwise the method returns once
 * the request is sent.
 */
package com.galdarix.sunflower.pay.weixin;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付: hands the server's pay request to WeChat.
 */
public class WXPay {

    /** WeChat is missing or too old. */
    public static final int NO_OR_LOW_WX = 1;
    /** The pay request lacks a field. */
    public static final int ERROR_PAY_PARAM = 2;

    private static WXPay instance;

    private final IWXAPI api;

    /**
     * Registers the app id before the api is used. init must run before getInstance, which
     * otherwise returns null.
     */
    private WXPay(Context context, String appid) {
        api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(appid);
    }

    public static void init(Context context, String appid) {
        instance = new WXPay(context, appid);
    }

    public static WXPay getInstance() {
        return instance;
    }

    /** Pays the request, a JSON object with appid, partnerid, prepayid, package, noncestr, timestamp and sign. */
    public void doPay(String pay_param, WXPayResultCallBack callback) {
        // Checked first, so a missing WeChat gives NO_OR_LOW_WX even when the request itself is
        // malformed.
        if (!api.isWXAppInstalled()) {
            callback.onError(NO_OR_LOW_WX);
            return;
        }
        JSONObject param;
        // Text that is not a JSON object becomes null instead of throwing, and falls into the same
        // ERROR_PAY_PARAM branch as a missing field.
        try {
            param = JSON.parseObject(pay_param);
        } catch (Exception e) {
            param = null;
        }
        // All seven keys must be non-empty. A request lacking only sign still ends with
        // ERROR_PAY_PARAM, and nothing is sent.
        if (param == null || TextUtils.isEmpty(param.getString("appid")) || TextUtils.isEmpty(param.getString("partnerid"))
                || TextUtils.isEmpty(param.getString("prepayid")) || TextUtils.isEmpty(param.getString("package"))
                || TextUtils.isEmpty(param.getString("noncestr")) || TextUtils.isEmpty(param.getString("timestamp"))
                || TextUtils.isEmpty(param.getString("sign"))) {
            callback.onError(ERROR_PAY_PARAM);
            return;
        }
        // Copies the JSON keys onto the PayReq fields one to one; note that package lands in
        // packageValue.
        PayReq req = new PayReq();
        req.appId = param.getString("appid");
        req.partnerId = param.getString("partnerid");
        req.prepayId = param.getString("prepayid");
        req.packageValue = param.getString("package");
        req.nonceStr = param.getString("noncestr");
        req.timeStamp = param.getString("timestamp");
        req.sign = param.getString("sign");
        api.sendReq(req);
    }

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }
}
