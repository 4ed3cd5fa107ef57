/*
 * Submits the second step of a store join application. getParams sends the seven public fields
 * under their own names after the base parameters, and analysisOutput ignores the reply and
 * returns true.
 */
package com.galdarix.sunflower.api.server;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class StoreJoininStep2 extends SunflowerAPI {
    public String is_person;
    public String business_licence_number_elc;
    public String organization_code_electronic;
    public String general_taxpayer;
    public String person_code_organization;
    /**
     * company_apply_book and other_book go out here as single strings. StoreJoininGetstep2 reads
     * the same keys back as JSON arrays and splits them into lists.
     */
    public String company_apply_book;
    public String other_book;

    public StoreJoininStep2(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("is_person" , is_person);
        params.put("business_licence_number_elc" , business_licence_number_elc);
        params.put("organization_code_electronic" , organization_code_electronic);
        params.put("general_taxpayer" , general_taxpayer);
        params.put("person_code_organization" , person_code_organization);
        params.put("company_apply_book", company_apply_book);
        params.put("other_book", other_book);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=store_joinin&op=step2";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        return true;
    }
}
