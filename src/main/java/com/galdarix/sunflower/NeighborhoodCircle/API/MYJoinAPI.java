/*
 * Loads one page of the posts a user took part in for one project, from wy_note
 * wyGetPartakeNoteList, through the paging parent class. Each reply replaces list with the parsed
 * NeighborhoodBean entries.
 */
package com.galdarix.sunflower.NeighborhoodCircle.API;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NeighborhoodCircle.Bean.NeighborhoodBean;
import com.galdarix.sunflower.api.SunflowerPagingAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 小区功能-我参与的朋友圈
 */
public class MYJoinAPI extends SunflowerPagingAPI{
    //小区id
    public String project_id;
    //我参与的朋友圈
    public List<NeighborhoodBean> list = new ArrayList<NeighborhoodBean>();

    public MYJoinAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        // The parent's parameters go in first, then project_id, which overwrites any parent key of
        // that name.
        super.getParams(params);
        params.put("project_id",project_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_note&op=wyGetPartakeNoteList";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        // Clearing first empties the old list object for anyone still holding it. The field is
        // then pointed at the freshly parsed list.
        list.clear();
        list = JSON.parseArray(output,NeighborhoodBean.class);
        return true;
    }
}
