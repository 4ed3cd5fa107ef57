/* Stand-in for the AMap (Gaode) route SDK (com.amap.api, not served): the ride routes found. */
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class RideRouteResult {
    private final List<RidePath> paths = new ArrayList<>();

    public List<RidePath> getPaths() {
        return paths;
    }
}
