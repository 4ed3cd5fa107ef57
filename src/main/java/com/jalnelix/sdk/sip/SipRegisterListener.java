/*
 * Keeps one failure counter and a main-thread Handler: OnRegistrationFailed raises the counter and
 * posts a delayed broadcast, while OnRegistrationSuccess or resetListener zeroes it and removes
 * everything still queued.
 */
package com.jalnelix.sdk.sip;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.cloudwebrtc.voip.sipenginev2.SipProfile;
import com.jalnelix.sdk.contract.JalneLixPhoneContract;
import com.jalnelix.utils.Utils;

/**
 * The phone service's main registration listener: after a failed registration it registers the
 * SIP account again (through SipRegisterReceiver), waiting longer after each failure, up to
 * MAX_RETRY times; a success or resetListener starts the count again.
 */
public class SipRegisterListener implements JalneLixPhoneContract.RetryRegistrationListener {
    public static final SipRegisterListener singleListener = new SipRegisterListener();
    static final int MAX_RETRY = 5;
    static final long RETRY_DELAY_MS = 3000;

    /**
     * On the main looper, so retries run on the main thread; removeCallbacksAndMessages(null) in
     * resetListener cancels every retry posted here.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mRetryCount;

    public void resetListener() {
        mRetryCount = 0;
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void OnRegistrationProgress(Context context, SipProfile profile) {
    }

    @Override
    public void OnRegistrationSuccess(Context context, SipProfile profile) {
        resetListener();
    }

    @Override
    public void OnRegistrationCleared(Context context, SipProfile profile) {
    }

    @Override
    public void OnRegistrationFailed(final Context context, SipProfile profile, int code, String reason) {
        // Each delay is RETRY_DELAY_MS times the new count (3 s, 6 s, 9 s, 12 s, then 15 s), and
        // the sixth failure in a row posts nothing.
        if (mRetryCount >= MAX_RETRY) {
            return;
        }
        mRetryCount++;
        // The queued Runnable keeps only the application context, not the caller's.
        final Context app = context.getApplicationContext();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Utils.sendBroadcast(app, new Intent(app, SipRegisterReceiver.class));
            }
        }, RETRY_DELAY_MS * mRetryCount);
    }
}
