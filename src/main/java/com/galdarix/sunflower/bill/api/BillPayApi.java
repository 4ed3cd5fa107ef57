/*
 * Starts a payment: id, Type, member_id and totalAmount are added to the request parameters, and
 * the JSON object reply is parsed into billPayInfo, whose fields, including the nested
 * appPayRequest, carry the payment data.
 */
package com.galdarix.sunflower.bill.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.bill.model.BillPayInfo;

import java.util.HashMap;

/**
 * 发起支付
 */
public class BillPayApi extends SunflowerAPI {
	
	public BillPayApi(Context context) {
		super(context);
	}

	@Override
	protected void getParams(HashMap<String, Object> params) {
		super.getParams(params);
		params.put("id", id);
		// The key has a capital T, as does the field. Changing either changes what is sent.
		params.put("Type", Type);
		params.put("member_id", member_id);
		params.put("totalAmount", totalAmount);
	};
	
	@Override
	protected String getURL() {
		return "/mobile/index.php?act=wy_payment&op=pay";
	}

	@Override
	protected boolean analysisOutput(String result) throws Exception {
		 
		 billPayInfo = JSON.parseObject(result,BillPayInfo.class);
		return true;
	}

	public BillPayInfo billPayInfo;
	
	public String id;
	
	public String Type;
	
	public String member_id;
	
	public String totalAmount;
}
