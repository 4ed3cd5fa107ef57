/* Stand-in for the AMap (Gaode) route SDK (com.amap.api, not served): one ride route. */
package com.amap.api.services.route;

public class RidePath {
    private final float distance;

    public RidePath(float distance) {
        this.distance = distance;
    }

    /** The length in metres. */
    public float getDistance() {
        return distance;
    }
}
