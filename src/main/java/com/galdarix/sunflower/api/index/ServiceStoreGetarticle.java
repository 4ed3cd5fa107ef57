/*
 * Requests store articles with only the base parameters and parses the JSON array reply into News
 * objects, replacing list's contents each time. Unlike the article list request, it extends the
 * single-request API base rather than the paging one.
 */
package com.galdarix.sunflower.api.index;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.news.model.News;

import java.util.ArrayList;
import java.util.List;

public class ServiceStoreGetarticle extends SunflowerAPI {

    public List<News> list = new ArrayList<>();

    public ServiceStoreGetarticle(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_store&op=getarticleapp";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        list.clear();
        list.addAll(JSON.parseArray(result,News.class));
        return true;
    }
}
