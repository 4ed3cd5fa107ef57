/*
 * Requests a refund for the order in merOrderId, which is added to the superclass's parameters.
 * The reply is not parsed, and analysisOutput returns true for any input.
 */
package com.galdarix.sunflower.bill.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 退款
 */
public class PayRefundAPI extends SunflowerAPI {

	public PayRefundAPI(Context context) {
		super(context);
	}
	
	protected void getParams(HashMap<String, Object> params) {
		super.getParams(params);
		
		params.put("merOrderId", merOrderId);
	}


	//订单号
	public String merOrderId;
	
	
	@Override
	protected String getURL() {
		return "/mobile/index.php?act=wy_payment&op=refund";
	}

	@Override
	protected boolean analysisOutput(String result) throws Exception {
		return true;
	}
	
}
