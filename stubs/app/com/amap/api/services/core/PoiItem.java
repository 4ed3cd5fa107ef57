/* Stand-in for the AMap (Gaode) search SDK (com.amap.api, not served): a place a search found. */
package com.amap.api.services.core;

public class PoiItem {
    private final String title;
    private final String snippet;
    private final String adName;
    private final LatLonPoint latLonPoint;

    public PoiItem(String title, String snippet, String adName, LatLonPoint latLonPoint) {
        this.title = title;
        this.snippet = snippet;
        this.adName = adName;
        this.latLonPoint = latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getAdName() {
        return adName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    /** The search stand-in knows no province or city of a place: both are empty. */
    public String getProvinceName() {
        return "";
    }

    public String getCityName() {
        return "";
    }
}
