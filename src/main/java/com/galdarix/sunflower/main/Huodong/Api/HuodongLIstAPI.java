/*
 * Loads one page of works for an activity. The caller sets the ids and the inherited paging
 * fields, getParams sends them to wyGetWorkShow, and analysisOutput parses the reply into a list
 * held in mBean.
 */
package com.galdarix.sunflower.main.Huodong.Api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.galdarix.sunflower.main.Huodong.Bean.HuodonglistBean;

import java.util.HashMap;
import java.util.List;

public class HuodongLIstAPI extends SunflowerPagingAPI {
    public String activity_id;
    public String room_id;

    @Override
    protected void getParams(HashMap<String, Object> hashMap) {
        super.getParams(hashMap);
        hashMap.put("activity_id", activity_id);
        hashMap.put("room_id", room_id);
    }

    public HuodongLIstAPI(Context context) {
        super(context);
    }

    /**
     * Holds only the most recent page, because each reply replaces the list rather than appending
     * to it.
     */
    public List<HuodonglistBean> mBean;

    @Override
    protected boolean analysisOutput(String s) throws Exception {
        // parseArray expects the reply to be a JSON array of HuodonglistBean objects and throws
        // otherwise.
        mBean = JSON.parseArray(s, HuodonglistBean.class);
        return true;
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?op=wyGetWorkShow&act=wy_activity";

    }
}
