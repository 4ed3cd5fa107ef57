/* Stand-in for the AMap (Gaode) location SDK (com.amap.api, not served): receives location answers. */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
