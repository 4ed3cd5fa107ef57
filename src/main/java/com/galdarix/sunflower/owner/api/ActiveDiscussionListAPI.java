/*
 * Requests one page of an activity's comments from a paging base class, sending curpage as an int.
 * The body is parsed into discussionList.
 */
package com.galdarix.sunflower.owner.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.galdarix.sunflower.owner.model.ActiveDiscussionList;

import java.util.HashMap;

//获取活动评论列表
public class ActiveDiscussionListAPI extends SunflowerPagingAPI {

    public ActiveDiscussionListAPI(Context context) {
        super(context);
    }

    public String activity_id;

    public int curpage;

    public ActiveDiscussionList discussionList;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        // Base parameters are added first, so activity_id and curpage here replace any same keys
        // the base puts in.
        super.getParams(params);
        params.put("activity_id", activity_id);
        params.put("curpage", curpage);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_evaluate&op=wyPostActivityComment";
    }

    @Override
    protected boolean analysisOutput(String response) throws Exception {
        discussionList = JSON.parseObject(response, ActiveDiscussionList.class);
        return true;
    }
}
