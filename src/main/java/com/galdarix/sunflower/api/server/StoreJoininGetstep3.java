/*
 * Fetches the data for the third step of a store join application and maps the whole JSON reply
 * onto settleStep3Class. A null reply, or one that does not start with "{", leaves the field as it
 * was, and the call still returns true.
 */
package com.galdarix.sunflower.api.server;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.mine.apply.model.SettleStep3Class;

public class StoreJoininGetstep3 extends SunflowerAPI {

    public SettleStep3Class settleStep3Class;

    public StoreJoininGetstep3(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=store_joinin&op=getstep3";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        if(result != null && result.startsWith("{")){
            settleStep3Class =  JSON.parseObject(result , SettleStep3Class.class);
        }
        return true;
    }
}
