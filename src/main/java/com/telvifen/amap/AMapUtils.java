/*
 * Owns one location client, built in the constructor, and forwards each call to it.
 */
package com.telvifen.amap;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

/** Runs the AMap location client for a screen: start with a listener, stop, release. */
public class AMapUtils {

    private final AMapLocationClient client;

    public AMapUtils(Context context) {
        // The application context keeps the client from holding on to the screen that created it.
        client = new AMapLocationClient(context.getApplicationContext());
    }

    public void startLocation(AMapLocationListener listener) {
        client.setLocationListener(listener);
        client.startLocation();
    }

    public void stopLocation() {
        client.stopLocation();
    }

    public void onDestroy() {
        client.onDestroy();
    }
}
