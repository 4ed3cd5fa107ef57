/* Stand-in for the AMap (Gaode) location SDK (com.amap.api, not served): the location client; started, it reports once, on the main thread, a fix where the device is (KnownPlaces.position(): system property amap.location). */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.KnownPlaces;

public class AMapLocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Posts one fix only; the real client keeps reporting at its option's interval until
     * stopLocation unless told to locate once.
     */
    public void startLocation() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    double[] position = KnownPlaces.position();
                    listener.onLocationChanged(new AMapLocation(position[0], position[1]));
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
