/*
 * Asks the wy_knowledge endpoint for the member's own online meetings. The caller sets member_id
 * and type, getParams adds them after the base's own parameters, and on success the answer is
 * parsed into WoDeZhiBo rows held in woDeZhiBoList.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NewMainpackage.HuiYiShi.WoDeZhiBo;
import com.galdarix.sunflower.api.SunflowerPagingAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fetches the member's own online meetings, to start the approved ones, a page at a time.
 */
public class GetWoDeZhiBoAPI extends SunflowerPagingAPI {
    /**
     * Both fields start as empty strings, so an unset one is sent empty rather than left out.
     */
    public String member_id = "";
    /** "1" for online meetings. */
    public String type = "";
    public List<WoDeZhiBo> woDeZhiBoList = new ArrayList<>();

    public GetWoDeZhiBoAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        // The base's parameters go in first, and these two keys are added after them.
        super.getParams(params);
        params.put("member_id", member_id);
        params.put("type", type);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_knowledge&op=getMyZhiboList";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        // Each successful parse puts a new list in place of the old one.
        woDeZhiBoList = JSON.parseArray(result, WoDeZhiBo.class);
        return true;
    }
}
