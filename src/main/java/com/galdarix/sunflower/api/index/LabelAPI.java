/*
 * Requests the evaluation labels of one type for a community. label_type is 1 for positive and 2
 * for negative according to the header. label_type and project_id are sent, and analysisOutput
 * returns true without reading the reply.
 */
package com.galdarix.sunflower.api.index;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 标签列表
 * 请求参数：label_type  标签类型，1是正面，2是负面
 project_id  小区id
 返回参数：暂无
 请求URL地址：
 /mobile/index.php?act=wy_label&op=wyGetLabelList
 */

public class LabelAPI extends SunflowerAPI {
    public String label_type;
    public String project_id;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("label_type", label_type);
        params.put("project_id", project_id);
    }

    public LabelAPI(Context mContext) {
        super(mContext);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_label&op=wyGetLabelList";
    }

    @Override
    protected boolean analysisOutput(String json) throws Exception {
        return true;
    }



}
