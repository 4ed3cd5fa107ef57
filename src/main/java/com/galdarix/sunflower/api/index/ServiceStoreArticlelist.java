/*
 * Fetches one page of service store articles. It parses the reply, a JSON array, into News objects
 * held in list, replacing the previous page's contents.
 */
package com.galdarix.sunflower.api.index;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.galdarix.sunflower.news.model.News;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceStoreArticlelist extends SunflowerPagingAPI {

    public String article_id;

    public List<News> list = new ArrayList<>();

    public ServiceStoreArticlelist(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // article_id is sent as the fixed string "1". It is put after the base parameters, so it
        // overrides any article_id they set.
        params.put("article_id", "1");
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_store&op=articlelistapp";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        list.clear();
        list.addAll(JSON.parseArray(result,News.class));
        return true;
    }
}
