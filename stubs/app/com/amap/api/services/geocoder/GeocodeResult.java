/* Stand-in for the AMap (Gaode) search SDK (com.amap.api, not served): the answer to an address search. */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
