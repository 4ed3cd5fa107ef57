/*
 * Requests the document named by doc_code and stores the doc_content text found under doc_row in
 * agreement.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class GetRegisterAgreementAPI extends SunflowerAPI {
    public String doc_code;
    public String agreement;// 协议内容

    public GetRegisterAgreementAPI(Context ctx) {
        super(ctx);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // doc_code must be set by the caller before the request is built; it is the only parameter
        // added here.
        params.put("doc_code", doc_code);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=document&op=getagreement";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        // If doc_row is absent, getJSONObject returns null and the chained call throws a
        // NullPointerException rather than a JSONException.
        agreement = JSON.parseObject(result).getJSONObject("doc_row").getString("doc_content");
        return true;
    }
}
