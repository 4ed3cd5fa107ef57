/*
 * Holds one Activity in a static instance set by init. doPay turns the pay order into an
 * ACTION_VIEW intent and starts it only if an installed app can handle it; otherwise it reports
 * the error through the callback.
 */
package com.galdarix.sunflower.pay.ccb;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 建行支付: opens the China Construction Bank's payment with the server's pay order.
 */
public class CCBPay {

    private static CCBPay instance;

    private final Activity activity;

    private CCBPay(Activity activity) {
        this.activity = activity;
    }

    public static void init(Activity activity) {
        instance = new CCBPay(activity);
    }

    /**
     * Returns null until init has run, and a later init replaces the Activity held.
     */
    public static CCBPay getInstance() {
        return instance;
    }

    /** Pays the order, a link that the bank's app opens. */
    public void doPay(String params, CCBPayCallBack callback) {
        // A null or empty order stops here with an error, before Uri.parse is reached.
        if (TextUtils.isEmpty(params)) {
            callback.onError("支付失败：参数错误");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(params));
        // resolveActivity returns null when no installed app handles the link. That case is
        // reported through the callback instead of letting startActivity throw
        // ActivityNotFoundException.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            callback.onError("支付失败：未安装建设银行客户端");
            return;
        }
        activity.startActivity(intent);
    }

    public interface CCBPayCallBack {
        void onSuccess();

        void onError(String errMessage);

        void onCancel();
    }
}
