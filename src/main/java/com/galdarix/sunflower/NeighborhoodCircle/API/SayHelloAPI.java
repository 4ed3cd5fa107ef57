/*
 * Sends a greeting message to one account through the wy_room wyGetHello operation. It takes the
 * target account id from faccid and the text from msg, and ignores the reply.
 */
package com.galdarix.sunflower.NeighborhoodCircle.API;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 邻里资料-跟邻居打招呼-wy_room-wyGetHello
 */
public class SayHelloAPI extends SunflowerAPI{
    //用户网易id
    public String faccid;
    //消息
    public String msg;

    public SayHelloAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        // The parent's parameters are put first, so faccid and msg replace any parent keys with
        // the same names. Either one is sent as null when unset.
        super.getParams(params);
        params.put("faccid",faccid);
        params.put("msg",msg);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_room&op=wyGetHello";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        return true;
    }
}
