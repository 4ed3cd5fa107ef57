/*
 * Fetches the neighbor list for one project from the wy_room wyGetNeighborList operation. The
 * reply is turned into GetNeighborList objects held in getNeighborLists, which starts as an empty
 * list.
 */
package com.galdarix.sunflower.NeighborhoodCircle.API;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NeighborhoodCircle.Bean.GetNeighborList;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 邻里资料-获取邻居列表-wy_room-wyGetNeighborList
 */
public class GetNeighborListAPI extends SunflowerAPI{
    //邻居列表
    public List<GetNeighborList> getNeighborLists = new ArrayList<GetNeighborList>();
    /**
     * Project whose neighbors are requested; it is sent as null if never set.
     */
    public String project_id;

    public GetNeighborListAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("project_id",project_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_room&op=wyGetNeighborList";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        // fastjson parses output as a JSON array, and the field is pointed at the new list,
        // dropping the initial empty one. Text that is not an array makes parseArray throw out of
        // this method.
        getNeighborLists = JSON.parseArray(output,GetNeighborList.class);
        return true;
    }
}
