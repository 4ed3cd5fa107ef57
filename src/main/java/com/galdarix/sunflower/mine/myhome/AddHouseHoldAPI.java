/*
 * Posts a new roomer for a room to the server. Callers fill the five public fields before posting.
 * getParams adds them as request parameters after the base class's own, and analysisOutput accepts
 * every response without reading it.
 */
package com.galdarix.sunflower.mine.myhome;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class AddHouseHoldAPI extends SunflowerAPI {

    public String room_id;
    public String name;
    public String phone;//手机号
    public String sex;
    public String identity;

    public AddHouseHoldAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("room_id", room_id);
        params.put("name", name);
        params.put("phone", phone);
        params.put("sex", sex);
        params.put("identity", identity);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_room" +
                "&op=wyPostARoomerInfoNew";
    }

    /**
     * Returns true for any result, so no field is filled from the response.
     */
    @Override
    protected boolean analysisOutput(String result) throws Exception {
        return true;
    }
}
