/*
 * Sends a track query through the SunflowerAPI base. The caller fills the five public fields. The
 * base then uses getParams to build the request and getURL for the path, and hands the reply text
 * to analysisOutput.
 */
package com.galdarix.sunflower.GuJjiChaXun;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 轨迹查询: the places where the cameras saw the person of the picture, one page at a time.
 */
public class GuiJiChaXunApi extends SunflowerAPI {

    public int pageNo;
    public String pic_file;
    public String project_id;
    public String s_time;
    public String e_time;

    public GuiJiChaXunApi(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("pageNo", pageNo);
        params.put("pic_file", pic_file);
        params.put("project_id", project_id);
        params.put("s_time", s_time);
        params.put("e_time", e_time);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_eyebrow&op=track_query";
    }

    /**
     * Nothing from the reply is parsed or stored on this object, and every reply string returns
     * true.
     */
    @Override
    protected boolean analysisOutput(String result) throws Exception {
        return true;
    }
}
