/*
 * Counts started activities to tell whether the app is in the foreground, and drives the phone
 * service timer from that count. Each onActivityStarted increments the count and asks the service
 * to start its timer. Each onActivityStopped decrements it, and only when the count reaches zero
 * is the timer stopped, and then only if no call is in progress. Both actions happen only when the
 * phone service is ready and JalnelixSDKManager reports the auto-run loop as enabled.
 */
package com.jalnelix.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.jalnelix.sdk.core.JalnelixSDKManager;

public class JalneLixServiceActivityLifeCycle implements Application.ActivityLifecycleCallbacks {
    public boolean isForegroundRunning() {
        return count > 0;
    }

    /**
     * Number of activities currently between onActivityStarted and onActivityStopped.
     */
    private int count;

    private void notifyAppOnBackground(boolean foreground) {
        if (JalneLixPhoneService.isReady() && JalnelixSDKManager.isAutoRunLoop()) {
            if (foreground) {
                JalneLixPhoneService.instance().startTimer();
            } else {
                Log.d("JalneLix", "running background");
                if (!JalneLixPhoneService.instance().InCalling()) {
                    JalneLixPhoneService.instance().stopTimer();
                } else {
                    Log.e("JalneLix", "running background inCalling");
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        count++;
        // Runs on every activity start, not only when the count goes from zero to one, so
        // startTimer can be called several times in a row.
        notifyAppOnBackground(true);
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        count--;
        // Clamping keeps a stop with no counted start from pushing the count negative; otherwise a
        // later start would leave it at zero and the app would still read as background.
        if (count < 0) count = 0;
        if (count == 0) {
            notifyAppOnBackground(false);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

}
