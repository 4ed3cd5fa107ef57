/*
 * Fetches one page of posts for a project from wy_note wyGetNoteList. It sends project_id, limit
 * and curpage after the paging parent's own parameters and keeps only the latest page in list.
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
 * 朋友圈列表
 */
public class NeighborhoodListAPI extends SunflowerPagingAPI {
    // 项目id：project_id
    public String project_id;
    // 可选单页长度
    public int limit;
    // 当前页
    public int curpage;
    // 朋友圈列表
    public List<NeighborhoodBean> list = new ArrayList<NeighborhoodBean>();

    public NeighborhoodListAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_note&op=wyGetNoteList";
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        // The parent's keys go in first, so the three values below replace any parent entries with
        // the same names. limit and curpage default to 0 when not assigned.
        super.getParams(params);
        params.put("project_id",project_id);
        params.put("limit",limit);
        params.put("curpage",curpage);
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        // For example, after page 2 returns three posts, list holds just those three. Page 1's
        // entries are cleared from the old object and dropped.
        list.clear();
        list = JSON.parseArray(output,NeighborhoodBean.class);
        return true;
    }
}
