/*
 * Sends city_id, longitude and latitude to the get_location operation of wy_area. The reply is
 * accepted as it is: nothing is parsed or stored on this object.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class GetyuanquAPI extends SunflowerAPI {

    public String city_id;
    public String longitude;
    public String latitude;

    @Override
    protected void getParams(HashMap<String, Object> requests) {
        super.getParams(requests);
        // Fields the caller has not set go into the HashMap as null values, which HashMap allows.
        requests.put("city_id",city_id);
        requests.put("longitude",longitude);
        requests.put("latitude",latitude);
    }

    public GetyuanquAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_area&op=get_location";
    }

    @Override
    protected boolean analysisOutput(String s) throws Exception {
        return true;
    }
}
