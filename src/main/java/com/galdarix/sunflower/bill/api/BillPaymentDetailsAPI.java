/*
 * Fetches bill details for one year, room and project: the three fields are put into the request
 * parameters, and the JSON array reply becomes houseBillInfoList, one BillPaymentDetailsModel per
 * element with its nested datas list.
 */
package com.galdarix.sunflower.bill.api;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.bill.model.BillPaymentDetailsModel;

import java.util.HashMap;
import java.util.List;

/**
 * 账单详情
 */
public class BillPaymentDetailsAPI extends SunflowerAPI {

	public BillPaymentDetailsAPI(Context context) {
		super(context);
	}
	
	protected void getParams(HashMap<String, Object> params) {
		super.getParams(params);
		
		params.put("year", year);
		params.put("room_id", room_id);
		params.put("project_id", project_id);

	}
    public String year;

	public String room_id;

	public String project_id;
	

	@Override
	protected String getURL() {
		return "/mobile/index.php?act=wy_payment&op=wyGetPaymentDetails";
	}

	@Override
	protected boolean analysisOutput(String result) throws Exception {
        // Writes the whole raw reply at error level under the tag list before parsing, so it is
        // logged even if parsing then throws.
        Log.e("list",result);
        houseBillInfoList = JSON.parseArray(result, BillPaymentDetailsModel.class);
		return true;
	}
	
	public List<BillPaymentDetailsModel> houseBillInfoList;
}
