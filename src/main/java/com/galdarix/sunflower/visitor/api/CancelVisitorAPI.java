/*
 * Cancels one visitor entry by posting its row_id to the endpoint from getURL; the response body
 * is accepted without being read.
 */
package com.galdarix.sunflower.visitor.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class CancelVisitorAPI extends SunflowerAPI {


    public String row_id;

    public CancelVisitorAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // row_id must be set before the post; if it is left unset, the parameter is null.
        params.put("row_id", row_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_visit&op=wySendVisitorType1";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        return true;
    }

}
