/*
 * Fetches a page of news messages with the paging base's default parameters. The reply's news_list
 * array is parsed into SystemMessageClass items stored in list.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.galdarix.sunflower.mine.message.model.SystemMessageClass;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的信息新闻消息列表
 */
public class MemberMsglistMsgNews extends SunflowerPagingAPI {

    public MemberMsglistMsgNews(Context context) {
        super(context);
    }

    public List<SystemMessageClass> list = new ArrayList<>();


    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_msglist&op=msg_news";
    }

    @Override
    protected boolean analysisOutput(String json) throws JSONException {
        JSONObject data = JSON.parseObject(json);

        // The list is replaced, not added to: after each call it holds only that reply's items, so
        // paging code has to merge pages itself.
        list.clear();
        list.addAll(JSON.parseArray(data.getString("news_list"), SystemMessageClass.class));
        return true;
    }
}
