/*
 * Shared entry for opening Alipay with an order token. Both overloads pass the context, token and
 * callback straight to KjtAliPayManager.openAlipay and differ only in the flag they give it: true
 * in the first, false in the second.
 */
package com.beldelia.sdk.aggregate;

import android.content.Context;

import com.beldelia.sdk.aggregate.module.ali.KjtAliPayManager;

/**
 * Entry of the payment SDK: opens Alipay on the cashier page of an order token, on the online
 * cashier, or on the pre-release (sandbox) cashier when the long argument is given.
 */
public class BeldeLiaManager {

    /**
     * Built when the class loads, so getInstance never returns null and every caller shares this
     * one object.
     */
    private static final BeldeLiaManager INSTANCE = new BeldeLiaManager();

    public static BeldeLiaManager getInstance() {
        return INSTANCE;
    }

    public void openAlipay(Context context, String token, KjtOnAlipayCallback callback) {
        KjtAliPayManager.openAlipay(context, token, true, callback);
    }

    public void openAlipay(Context context, String token, long sandbox, KjtOnAlipayCallback callback) {
        KjtAliPayManager.openAlipay(context, token, false, callback);
    }
}
