/*
 * Runs PayTask.payV2 on a new thread, then posts the resultStatus to the main looper, where report
 * maps it to exactly one callback method. Each doPay call starts its own thread, and nothing stops
 * two payments from running at once.
 */
package com.galdarix.sunflower.pay.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付: pays a signed order string with the Alipay SDK and reports the outcome on the main
 * thread.
 */
public class Alipay {

    /** The answer could not be read. */
    public static final int ERROR_RESULT = 1;
    /** The payment failed. */
    public static final int ERROR_PAY = 2;
    /** The network failed. */
    public static final int ERROR_NETWORK = 3;

    /**
     * Cast to Activity inside doPay, so it must be an Activity.
     */
    private final Context context;
    private final String params;
    /**
     * May be null, in which case the payment still runs and report simply drops the result.
     */
    private final AlipayResultCallBack callback;

    public Alipay(Context context, String params, AlipayResultCallBack callback) {
        this.context = context;
        this.params = params;
        this.callback = callback;
    }

    public void doPay() {
        // Created on the calling thread but bound to the main looper, so callbacks always arrive
        // on the UI thread whichever thread calls doPay.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // params is passed to the SDK unchanged, so it must already be the complete signed
                // order string.
                final Map<String, String> result = new PayTask((Activity) context).payV2(params, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null map gives a null status, which report turns into ERROR_RESULT,
                        // just like a missing or empty status.
                        report(result == null ? null : result.get("resultStatus"));
                    }
                });
            }
        }).start();
    }

    /**
     * Maps the status to one callback. Empty gives ERROR_RESULT, 9000 gives onSuccess, 8000 or
     * 6004 give onDealing, 6001 gives onCancel, 6002 gives ERROR_NETWORK, and any other value,
     * such as 4000, gives ERROR_PAY.
     */
    private void report(String status) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(status)) {
            callback.onError(ERROR_RESULT);
        } else if ("9000".equals(status)) {
            callback.onSuccess();
        } else if ("8000".equals(status) || "6004".equals(status)) {
            callback.onDealing();
        } else if ("6001".equals(status)) {
            callback.onCancel();
        } else if ("6002".equals(status)) {
            callback.onError(ERROR_NETWORK);
        } else {
            callback.onError(ERROR_PAY);
        }
    }

    public interface AlipayResultCallBack {
        void onSuccess();

        /** The payment is still being processed. */
        void onDealing();

        void onError(int error_code);

        void onCancel();
    }
}
