/*
 * Fetches one page of visitor entries through the paging base class. It sends the project, the
 * room and the page number, then parses the response into visitorList.
 */
package com.galdarix.sunflower.visitor.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.galdarix.sunflower.visitor.model.VisitorList;

import java.util.HashMap;

public class VisitorListAPI extends SunflowerPagingAPI {
    public String project_id;
    public String visitor_room_id;
    /**
     * Sent as it is; if left unset it is 0.
     */
    public int curpage;


    public VisitorList visitorList;

    public VisitorListAPI(Context context) {
        super(context);
    }


    @Override
    protected void getParams(HashMap<String, Object> params){
        super.getParams(params);
        params.put("project_id", this.project_id);
        params.put("visitor_room_id", this.visitor_room_id);
        params.put("curpage", this.curpage);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_visit&op=wyPostMyVisitList";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        // fastjson maps the whole body onto VisitorList. A malformed body throws out of
        // analysisOutput instead of returning false, and visitorList holds the last page parsed.
        visitorList = JSON.parseObject(output, VisitorList.class);
        return true;
    }

}
