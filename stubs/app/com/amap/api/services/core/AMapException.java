/* Stand-in for the AMap (Gaode) search SDK (com.amap.api, not served): the search answer codes. */
package com.amap.api.services.core;

/**
 * A plain class here; the real AMapException is an Exception subclass.
 */
public class AMapException {
    /** The code of a search answered. */
    public static final int CODE_AMAP_SUCCESS = 1000;

    /** The code a search answers with when the service can't be reached. */
    public static final int CODE_AMAP_CLIENT_ERRORCODE_MISSSING = 1802;
}
