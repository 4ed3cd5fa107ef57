/*
 * Posts an evaluation of a repair order. The caller fills the public string fields, and each one
 * is sent under a key of the same name. The response body is not parsed, so a successful call
 * returns no data to the caller.
 */
package com.galdarix.sunflower.owner.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class RepairDetailCommitAPI extends SunflowerAPI {

    /**
     * Every field is put into the map on each call, so a field left unset is sent with a null
     * value.
     */
    public String member_id, evaluate_desc, satisfied , label_id , label_name ,order_id , project_id ,direction ,images_list;
    public RepairDetailCommitAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> args) {
        args.put("member_id", member_id);
        args.put("evaluate_desc", evaluate_desc);
        args.put("satisfied", satisfied);
        args.put("label_id",label_id);
        args.put("label_name" , label_name);
        args.put("order_id" , order_id);
        args.put("project_id" , project_id);
        args.put("direction" , direction);
        args.put("images_list" , images_list);
        super.getParams(args);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_evaluate&op=wyPostEvaluate";
    }

    @Override
    protected boolean analysisOutput(String json) throws Exception {
        return true;
    }

}
