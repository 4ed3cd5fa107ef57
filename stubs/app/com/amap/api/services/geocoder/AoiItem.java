/* Stand-in for the AMap (Gaode) search SDK (com.amap.api, not served): an area of interest near an address. */
package com.amap.api.services.geocoder;

public class AoiItem {
    private final String aoiName;

    public AoiItem(String aoiName) {
        this.aoiName = aoiName;
    }

    public String getAoiName() {
        return aoiName;
    }
}
