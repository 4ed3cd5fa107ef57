/*
 * Fetches the user's rooms as a JSON array of MyRoomList. No getParams override exists, so only
 * the base parameters are sent.
 */
package com.galdarix.sunflower.owner.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.owner.model.MyRoomList;

import java.util.List;

public class MyRoomListAPI extends SunflowerAPI {

    public MyRoomListAPI(Context context) {
        super(context);
    }

    public List<MyRoomList> myRoomList;

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_room&op=wyGetMyRoomParkList";
    }

    @Override
    protected boolean analysisOutput(String response) throws Exception {
        myRoomList = JSON.parseArray(response, MyRoomList.class);
        return true;
    }
}
