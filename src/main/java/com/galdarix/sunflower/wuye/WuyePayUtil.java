/*
 * Builds a WeChat Open SDK PayReq from fields set beforehand and hands it to the installed WeChat
 * app. The setters only store text, so call all of them before getPrepayId; an unset field is null
 * and becomes "null" in the request's extra data.
 */
package com.galdarix.sunflower.wuye;

import android.app.Activity;

import com.hz.lib.utils.DialogUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import net.sourceforge.simcpux.Constants;

/**
 * Pays a property bill from the web page through WeChat, to the merchant chosen with
 * {@link Constants#MerchantInfo}. Without WeChat on the phone the bill stays unpaid.
 */
public class WuyePayUtil {

    private final Activity activity;

    private String body;

    private String notify_url;

    private String out_trade_no;

    /** In fen. */
    private String total_fee;

    public WuyePayUtil(Activity activity) {
        this.activity = activity;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    /** Hands the order to WeChat, which asks its merchant server for the prepay id and pays it. */
    public void getPrepayId() {
        final IWXAPI api = WXAPIFactory.createWXAPI(activity, Constants.APP_ID);
        if (!api.isWXAppInstalled()) {
            // The toast is posted to the UI thread, so getPrepayId may be called from any thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogUtils.getInstance(activity).showShortToast("支付失败：未安装微信或微信版本过低");
                }
            });
            return;
        }
        // The app is registered again on every call, right before sending.
        api.registerApp(Constants.APP_ID);
        PayReq req = new PayReq();
        req.appId = Constants.APP_ID;
        req.partnerId = Constants.MCH_ID;
        req.prepayId = out_trade_no;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = String.valueOf(System.nanoTime());
        // The nonce and timestamp are fresh on each call; the timestamp is in whole seconds, e.g.
        // 1234567 ms gives "1234".
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // Comma-joined in the order body, fee, URL, e.g. "Rent,100,u" for body "Rent", fee "100"
        // and URL "u".
        req.extData = body + "," + total_fee + "," + notify_url;
        // The boolean from sendReq is ignored, and the payment outcome never comes back to this
        // class.
        api.sendReq(req);
    }
}
