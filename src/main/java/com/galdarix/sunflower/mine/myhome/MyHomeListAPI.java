/*
 * Requests the user's home list from the wyGetMyRoomParkList endpoint and parses the reply into
 * myHomeList. Callers read that field inside their onSuccess callback.
 */
package com.galdarix.sunflower.mine.myhome;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;
import java.util.List;

public class MyHomeListAPI extends SunflowerAPI {

    public String project_id;

    public MyHomeListAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> apiParams) {
        super.getParams(apiParams);
        apiParams.put("project_id", project_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_room&op=wyGetMyRoomParkList";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {

        // parseArray expects a JSON array of objects. analysisOutput returns true whenever parsing
        // does not throw.
        myHomeList = JSON.parseArray(output, MyHomeList.class);

        return true;
    }

    public List<MyHomeList> myHomeList;
}
