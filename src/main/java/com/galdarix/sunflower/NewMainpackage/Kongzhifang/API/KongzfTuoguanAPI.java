/*
 * Submits a trustee request for a room. getParams copies six public fields describing the member,
 * room, building and message into the parameter map under their own names, and the reply is
 * accepted without being parsed.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang.API;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class KongzfTuoguanAPI extends SunflowerAPI {
    public String member_name;
    public String member_phone;
    public String room_id;
    public String build_id;
    public String room_name;
    public String vacancy_msg;

    /**
     * No project id is sent here, unlike the vacancy application; any field left unset goes in as
     * a null value.
     */
    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("member_name", member_name);
        params.put("member_phone", member_phone);
        params.put("room_id", room_id);
        params.put("build_id", build_id);
        params.put("room_name", room_name);
        params.put("vacancy_msg", vacancy_msg);

    }

    public KongzfTuoguanAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_vacancy&op=wyPostTrusteeSub";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {

        return true;
    }
}
