/*
 * Submits a signature for one record: getParams adds signature_picture and id to the base
 * parameters, and the reply is accepted without parsing.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang.API;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class QianmingCommitAPI extends SunflowerAPI {
    public String signature_picture;
    /**
     * The result list opens QianmingActivity with an item's id under the extra "id".
     */
    public String id;

    public QianmingCommitAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("signature_picture", signature_picture);
        params.put("id", id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_vacancy&op=signature";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {

        return true;
    }
}
