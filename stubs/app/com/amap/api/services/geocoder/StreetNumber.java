/* Stand-in for the AMap (Gaode) search SDK (com.amap.api, not served): the street and number of an address; empty without the service. */
package com.amap.api.services.geocoder;

public class StreetNumber {
    public String getStreet() {
        return "";
    }

    public String getNumber() {
        return "";
    }
}
