/* Stand-in for the AMap (Gaode) search SDK (com.amap.api, not served): address search; a point's address is that of the known place nearest to it (KnownPlaces), answered on the main thread. */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.KnownPlaces;
import com.amap.api.services.core.AMapException;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // The query's radius and coordinate type are ignored and the answer is always
                    // success, unlike the real service.
                    KnownPlaces.Place place = KnownPlaces.nearest(query.getPoint().getLatitude(), query.getPoint().getLongitude());
                    listener.onRegeocodeSearched(new RegeocodeResult(new RegeocodeAddress(place)), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}
