/*
 * Builds and sends the request that submits an evaluation: the caller fills the public fields,
 * getParams copies them into the parameter map on top of the superclass's own parameters, and the
 * request goes to a fixed relative path. analysisOutput reports success for any response text
 * without reading it.
 */
package com.galdarix.sunflower.main.NewSteward;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class CommitEvaluateAPI extends SunflowerAPI {
    public String advice;
    public String e_client;
    public String e_environment;
    public String e_equipment;
    public String e_safety;
    public String e_total;
    public String project_id;
    @Override
    protected void getParams(HashMap<String, Object> params) {
        // The superclass parameters go in first, so if one of them shares a key with the values
        // below, the value put here replaces it in the HashMap. A field that was never set is put
        // as a null value.
        super.getParams(params);
        params.put("advice",advice);
        params.put("project_id",project_id);
        params.put("e_client",e_client);
        params.put("e_environment",e_environment);
        params.put("e_equipment",e_equipment);
        params.put("e_safety",e_safety);
        params.put("e_total",e_total);
    }
    public CommitEvaluateAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?op=wyPostSubEvaluate&act=wy_evaluate";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        return true   ;
    }
}
