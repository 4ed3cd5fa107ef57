/*
 * Updates the store name and introduction from two caller-set fields; analysisOutput ignores the
 * reply and always returns true.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class MemberAccountEditStore extends SunflowerAPI {
    public String store_name;
    public String store_intro;

    public MemberAccountEditStore(Context ctx) {
        super(ctx);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // Both values are sent as they stand, including null, with no trimming or length check
        // here.
        params.put("store_name", store_name );
        params.put("store_intro", store_intro );
    }


    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_account&op=editStore";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        return true;
    }
}
