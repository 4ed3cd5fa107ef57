/*
 * Queries the payment status of one order. merOrderId is the only parameter added on top of the
 * superclass's, and any reply counts as success without being parsed.
 */
package com.galdarix.sunflower.bill.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 查询支付状态
 */
public class PayApiInfo extends SunflowerAPI {

	public PayApiInfo(Context context) {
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
		return "/mobile/index.php?act=wy_payment&op=getPaymentStatus";
	}

	@Override
	protected boolean analysisOutput(String result) throws Exception {
		return true;
	}
	
}
