/*
 * Loads the rating summary for the current user's store, identified by the store_id in
 * User.getInstance().storeInfo. The reply is read as nested JSON. store_credit holds three
 * objects, each with a text and a credit value; store_evaluate supplies the credit percentage; and
 * four review counts sit at the top level. All values are kept as strings in public fields for the
 * caller to read after the call.
 */
package com.galdarix.sunflower.api.server;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.netease.nim.uikit.business.session.api.User;

import java.util.HashMap;

public class StoreServiceEvallist extends SunflowerAPI {

    public String store_desccredittext;
    public String store_desccreditrate;
    public String store_servicecredittext;
    public String store_servicecreditrate;
    public String store_deliverycredittext;
    public String store_deliverycreditrate;
    public String store_credit_percent;
    public String good_count;
    public String normal_count;
    public String bad_count;
    public String all_count;

    public StoreServiceEvallist(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // storeInfo must already be set on the User singleton before the request is built, because
        // store_id is read from it here.
        params.put("store_id" , User.getInstance().storeInfo.store_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=store&op=service_evallist";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        JSONObject object = JSON.parseObject(result);
        JSONObject store_credit = object.getJSONObject("store_credit");
        // The text value goes to the matching text member and the credit value to the matching
        // rate member. The same pattern repeats for the service and delivery blocks below.
        JSONObject store_desccredit = store_credit.getJSONObject("store_desccredit");
        store_desccredittext = store_desccredit.getString("text");
        store_desccreditrate = store_desccredit.getString("credit");

        JSONObject store_servicecredit = store_credit.getJSONObject("store_servicecredit");
        store_servicecredittext = store_servicecredit.getString("text");
        store_servicecreditrate = store_servicecredit.getString("credit");

        JSONObject store_deliverycredit = store_credit.getJSONObject("store_deliverycredit");
        store_deliverycredittext = store_deliverycredit.getString("text");
        store_deliverycreditrate = store_deliverycredit.getString("credit");

        JSONObject store_grade = object.getJSONObject("store_evaluate");
        store_credit_percent = store_grade.getString("store_credit_percent");

        good_count = object.getString("good_count");
        normal_count = object.getString("normal_count");
        bad_count = object.getString("bad_count");
        all_count = object.getString("all_count");
        return true;
    }
}
