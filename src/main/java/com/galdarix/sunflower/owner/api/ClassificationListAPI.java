/*
 * Fetches the repair classification list for a given type and keeps it in classificationList,
 * which is null until a reply has been parsed.
 */
package com.galdarix.sunflower.owner.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.owner.model.Classification;

import java.util.HashMap;
import java.util.List;

//报修分类列表
public class ClassificationListAPI extends SunflowerAPI {

    public ClassificationListAPI(Context context) {
        super(context);

    }
    public String type;
    public List<Classification> classificationList;
  
    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("type", type);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_repair&op=wyGetRepairType";
    }

    @Override
    protected boolean analysisOutput(String response) throws Exception {
        // The reply must be a JSON array of Classification objects; a malformed body throws out of
        // this method.
        classificationList = JSON.parseArray(response, Classification.class);
        return true;
    }

}
