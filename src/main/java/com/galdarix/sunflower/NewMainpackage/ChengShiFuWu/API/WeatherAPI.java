/*
 * Describes a weather request for the shared API base class: a relative URL, plus the city_name
 * field added to the base parameters.
 */
package com.galdarix.sunflower.NewMainpackage.ChengShiFuWu.API;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class WeatherAPI extends SunflowerAPI{
    public String city_name;
    @Override
    protected void getParams(HashMap<String, Object> mAPIParams) {
        super.getParams(mAPIParams);
        // city_name must be set before sending; if it is unset, the HashMap stores null under this
        // key.
        mAPIParams.put("city_name",city_name);
    }

    public WeatherAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_third_service&op=get_weather";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        // Reports every output as handled, without reading it.
        return true;
    }
}
