// Stand-in for the China UMS unified pay plugin (com.chinaums.pppay.unify, not served). A payment
// service can't be had here: every payment answers unpaid to the listener.
package com.chinaums.pppay.unify;

import android.content.Context;

public class UnifyPayPlugin {

    public static final String RESULT_UNPAID = "-1";

    private static UnifyPayPlugin instance;

    private UnifyPayListener listener;

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        return instance;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    /**
     * Opens no payment app, unlike the China UMS plugin; it answers unpaid at once.
     */
    public void sendPayRequest(UnifyPayRequest request) {
        if (listener != null) {
            listener.onResult(RESULT_UNPAID, "payment channel " + request.payChannel + " is not available: not paid");
        }
    }
}
