/* Stand-in for the AMap (Gaode) route SDK (com.amap.api, not served): a route answer. */
package com.amap.api.services.route;

public class WalkRouteResult {
}
