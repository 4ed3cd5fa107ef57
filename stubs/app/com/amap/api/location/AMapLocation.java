/* Stand-in for the AMap (Gaode) location SDK (com.amap.api, not served): a location answer: a fix at a point, with the address of the known place nearest to it. */
package com.amap.api.location;

import com.amap.api.KnownPlaces;

public class AMapLocation {

    private final double latitude;
    private final double longitude;
    private final KnownPlaces.Place place;

    public AMapLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.place = KnownPlaces.nearest(latitude, longitude);
    }

    /** 0: a fix. */
    public int getErrorCode() {
        // Never an error here, unlike the real SDK, which reports nonzero codes when locating
        // fails.
        return 0;
    }

    public String getErrorInfo() {
        return "success";
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return place.city;
    }

    public String getDistrict() {
        return place.district;
    }

    public String getAddress() {
        return place.address();
    }

    public String getAdCode() {
        return place.adCode;
    }

    public String getCityCode() {
        return place.cityCode;
    }
}
