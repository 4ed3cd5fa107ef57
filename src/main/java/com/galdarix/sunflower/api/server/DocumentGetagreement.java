/*
 * Fetches an agreement document selected by doc_code and converts the reply's doc_row object into
 * an AgreementClass held in agreementClass.
 */
package com.galdarix.sunflower.api.server;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.mine.apply.model.AgreementClass;

import java.util.HashMap;

/**
 * 获取会员协议
 */

public class DocumentGetagreement extends SunflowerAPI {

    public String doc_code;

    public DocumentGetagreement(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // doc_code chooses which document the server returns and is sent exactly as the caller set
        // it.
        params.put("doc_code", doc_code);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=document&op=getagreement";
    }

    public AgreementClass agreementClass;

    @Override
    protected boolean analysisOutput(String obj) throws JSONException {
        JSONObject objs = JSON.parseObject(obj);
        // doc_row is read as a string and parsed again into AgreementClass; other keys of the
        // reply are ignored.
        agreementClass = JSON.parseObject(objs.getString("doc_row"), AgreementClass.class);
        return true;
    }
}
