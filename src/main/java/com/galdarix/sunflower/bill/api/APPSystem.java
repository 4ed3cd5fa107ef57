/*
 * Builds a request for the payment log: the three public fields are copied into the superclass's
 * parameters, and the reply is never parsed, so callers get no result object from this class.
 */
package com.galdarix.sunflower.bill.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 获取缴费记录
 */
public class APPSystem extends SunflowerAPI {

	public APPSystem(Context context) {
		super(context);
	}
	
	protected void getParams(HashMap<String, Object> params) {
		super.getParams(params);
		
		params.put("mobile_info", mobile_info);
		params.put("member_id", member_id);
		params.put("extend", extend);

	}
    public String mobile_info;

	public String member_id;

	public String extend;



	@Override
	protected String getURL() {
		return "/mobile/index.php?act=wy_payment&op=getPayLog";
	}

	@Override
	protected boolean analysisOutput(String result) throws Exception {
		// Returns true for any reply, empty or not; this override stores nothing.
		return true;
	}
	
}
