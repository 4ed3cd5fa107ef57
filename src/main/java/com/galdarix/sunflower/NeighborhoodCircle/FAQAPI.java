/*
 * Fetches FAQ pages through SunflowerPagingAPI. getParams adds project_id to the base's
 * parameters, and analysisOutput parses the reply as a JSON array of FAQbean into mList.
 */
package com.galdarix.sunflower.NeighborhoodCircle;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 常见问题列表: the project's questions with their answers, page by page.
 */
public class FAQAPI extends SunflowerPagingAPI {
    public String project_id;
    public List<FAQbean> mList = new ArrayList<>();

    public FAQAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("project_id", project_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_faq&op=wyGetFaqList";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        // Each page replaces mList instead of adding to it, and a reply that is not a valid JSON
        // array throws out of this method.
        mList = JSON.parseArray(output, FAQbean.class);
        return true;
    }
}
