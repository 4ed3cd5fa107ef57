/*
 * Loads a page of posts listed by the wy_note wyGetMyNoteList operation and stores the parsed
 * NeighborhoodBean entries in list, replacing the previous page.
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
 * 我的发帖列表
 */
public class MyPostAPI extends SunflowerPagingAPI{
    // 当前页
    public int curpage;
    //我的发帖
    public List<NeighborhoodBean> list = new ArrayList<NeighborhoodBean>();

    public MyPostAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_note&op=wyGetMyNoteList";
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // curpage is an int, so it is sent as 0 unless the caller sets it. Because it is put after
        // the parent's keys, it wins over any parent curpage.
        params.put("curpage",curpage);
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        // Each reply replaces the whole list, so a second page does not append to the first. The
        // old list object is emptied before the swap.
        list.clear();
        list = JSON.parseArray(output,NeighborhoodBean.class);
        return true;
    }

}
