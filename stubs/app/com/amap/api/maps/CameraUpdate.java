/* Stand-in for the AMap (Gaode) map SDK (com.amap.api, not served): a camera move: a new centre and/or zoom. */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
