/*
 * Service whose life marks the SIP phone as ready. onCreate stores the running object in a static
 * field and onDestroy clears it, so isReady is true only between the two.
 */
package com.cysanor.dinaikeplugin.easyphone.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The SIP phone's background service. The SIP phone itself (a device and its server) is not
 * rebuilt: this service only marks the phone as ready while it runs.
 */
public class LinphoneService extends Service {

    private static LinphoneService instance;

    public static boolean isReady() {
        return instance != null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }
}
