/* Stand-in for the AMap (Gaode) search SDK (com.amap.api, not served): the address found for a point: that of the known place nearest to it, the place itself as its area of interest. */
package com.amap.api.services.geocoder;

import com.amap.api.KnownPlaces;

import java.util.ArrayList;
import java.util.List;

public class RegeocodeAddress {
    private final KnownPlaces.Place place;

    RegeocodeAddress(KnownPlaces.Place place) {
        this.place = place;
    }

    public String getFormatAddress() {
        return place.address();
    }

    public String getProvince() {
        return place.province;
    }

    public String getCity() {
        return place.city;
    }

    public String getCityCode() {
        return place.cityCode;
    }

    public String getDistrict() {
        return place.district;
    }

    public String getAdCode() {
        return place.adCode;
    }

    public String getTownship() {
        return place.township;
    }

    /** The stand-in knows no neighbourhood or building of a place: both are empty. */
    public String getNeighborhood() {
        return "";
    }

    public String getBuilding() {
        return "";
    }

    public StreetNumber getStreetNumber() {
        return new StreetNumber(place.street, place.number);
    }

    public List<AoiItem> getAois() {
        // Always exactly one area, the place's own name, however far the point is; the real
        // service may return none.
        List<AoiItem> aois = new ArrayList<>();
        aois.add(new AoiItem(place.name));
        return aois;
    }
}
