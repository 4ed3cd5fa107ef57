/* Stand-in for the AMap (Gaode) map SDK (com.amap.api, not served): the map controls; kept, not drawn. */
package com.amap.api.maps;

public class UiSettings {
    private boolean myLocationButtonEnabled;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
