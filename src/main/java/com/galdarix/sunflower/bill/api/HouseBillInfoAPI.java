/*
 * Requests bills for one room and project by adding room_id and project_id to the request
 * parameters. The reply is accepted without parsing, so this class exposes no result field.
 */
package com.galdarix.sunflower.bill.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 按房间获取账单
 */
public class HouseBillInfoAPI extends SunflowerAPI {

	public HouseBillInfoAPI(Context context) {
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
		return "/mobile/index.php?act=wy_payment&op=wyGetRoomBillByRoomId";
	}

	@Override
	protected boolean analysisOutput(String result) throws Exception {
        
		
		return true;
	}
	
}
