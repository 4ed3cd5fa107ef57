/*
 * Describes a request to the getVioceList operation of the wy_voice endpoint. getParams adds the
 * caller-set project_id to the parameters that the base class gathers, and any response text is
 * accepted as success without being parsed.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.VoicePop.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class VoiceFenLeiApi extends SunflowerAPI {

    public VoiceFenLeiApi(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("project_id", project_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_voice&op=getVioceList";
    }

    @Override
    protected boolean analysisOutput(String s) throws Exception {


        return true;
    }

    public String project_id;

}
