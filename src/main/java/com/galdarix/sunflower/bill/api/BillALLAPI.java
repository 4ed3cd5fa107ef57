/*
 * Fetches the bill years for one room and project: room_id and project_id go into the request
 * parameters, and the JSON array reply is turned into billList, one BillModel per array element.
 */
package com.galdarix.sunflower.bill.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.bill.model.BillModel;

import java.util.HashMap;
import java.util.List;

/**
 * 获取所有房屋账单年份
 */
public class BillALLAPI extends SunflowerAPI {

	public BillALLAPI(Context context) {
		super(context);
	}
	
	protected void getParams(HashMap<String, Object> params) {
		super.getParams(params);
		
		params.put("room_id", room_id);
		params.put("project_id", project_id);

	}
    public String room_id;

	public String project_id;
	

	@Override
	protected String getURL() {
		return "/mobile/index.php?act=wy_payment&op=wyGetAllBill";
	}

	@Override
	protected boolean analysisOutput(String result) throws Exception {
        
        // A reply that fastjson cannot parse as an array throws here, so true is only reached
        // after billList has been replaced.
        billList = JSON.parseArray(result, BillModel.class);
		return true;
	}
	
	public List<BillModel> billList;
}
