/*
 * Fetches the residents of one room from wyGetRoomerList, sending project_id and room_id, and
 * stores the parsed array in myRoomerList for the caller's onSuccess callback. Both ids are set
 * before doHttpGet; MyHomeActivity fills them from the User singleton.
 */
package com.galdarix.sunflower.mine.myhome;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;
import java.util.List;

public class MyRoomerListAPI extends SunflowerAPI {

    public String project_id;
    public String room_id;

    public MyRoomerListAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> apiParams) {
        super.getParams(apiParams);
        apiParams.put("project_id", project_id);
        apiParams.put("room_id", room_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_room&op=wyGetRoomerList";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {

        // An empty JSON array yields an empty list, which shows as zero rows in the adapter.
        myRoomerList = JSON.parseArray(output, MyRoomerList.class);

        return true;
    }

    public List<MyRoomerList> myRoomerList;
}
