/*
 * Creates a payment order from five string fields (room, member, month, amount and detail ids)
 * that getParams copies into the request; the reply is accepted as is and nothing is parsed or
 * kept.
 */
package com.galdarix.sunflower.bill.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 生成物业缴费单
 */
public class BillCreateSnAPI extends SunflowerAPI {

	public BillCreateSnAPI(Context context) {
		super(context);
	}
	
	/**
	 * Fields are read when this runs, so assign them first; unset ones go into the map as null
	 * values, since HashMap allows them.
	 */
	protected void getParams(HashMap<String, Object> params) {
		super.getParams(params);
		
		params.put("room_id", room_id);
		params.put("member_id", member_id);
		params.put("pay_month", pay_month);
		params.put("pay_money", pay_money);
		params.put("payment_detail_ids", payment_detail_ids);

	}
    public String room_id;

	public String member_id;

	public String pay_month;

    public String pay_money;

	public String payment_detail_ids;
	

	@Override
	protected String getURL() {
		return "/mobile/index.php?act=wy_payment&op=creatWuyePayment";
	}

	@Override
	protected boolean analysisOutput(String result) throws Exception {
        
		return true;
	}
	
}
