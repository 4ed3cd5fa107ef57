/*
 * Posts a rating of the property steward. It sends the member, project and room ids, the satisfied
 * flag, a label name and free text to the wy_evaluate endpoint. analysisOutput does not read the
 * reply and returns true.
 */
package com.galdarix.sunflower.api.index;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 物业评价
 * 请求URL地址：/mobile/index.php?act=wy_evaluate&op=wyPostEvaluateToSteward

 请求参数：member_id 用户id
 project_id  小区id
 room_id 房间id
 label_name 评价标签
 evaluate_desc 评价内容
 satisfied   1为满意，2为不满意。
 返回参数：暂无

 */

public class CommitTalkAPI extends SunflowerAPI {
    public String member_id;
    public String project_id;
    public String room_id;
    /**
     * Per the header, 1 means satisfied and 2 means not satisfied; the value is sent as text.
     */
    public String satisfied;
    public String evaluate_desc;
    /**
     * label_id is never put into the request; only label_name reaches the server.
     */
    public String label_id;
    public String label_name;


    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("member_id", member_id);
        params.put("evaluate_desc", evaluate_desc);
        params.put("satisfied", satisfied);
        params.put("label_name", label_name);
        params.put("project_id", project_id);
        params.put("room_id", room_id);
    }

    public CommitTalkAPI(Context mContext) {
        super(mContext);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_evaluate&op=wyPostEvaluateToSteward";
    }

    @Override
    protected boolean analysisOutput(String json) throws Exception {
        return true;
    }
}
