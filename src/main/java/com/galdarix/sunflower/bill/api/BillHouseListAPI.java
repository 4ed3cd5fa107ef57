/*
 * Fetches the room list. There is no getParams override, so only the superclass's parameters are
 * sent, and the JSON array reply becomes billHouseList.
 */
package com.galdarix.sunflower.bill.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.bill.model.BillHouseListModel;

import java.util.List;

/**
 * 房屋列表
 */
public class BillHouseListAPI extends SunflowerAPI {

	public BillHouseListAPI(Context context) {
		super(context);
	}
	
	@Override
	protected String getURL() {
		return "/mobile/index.php?act=wy_room&op=wyGetMyAllRoomList";
	}

	@Override
	protected boolean analysisOutput(String result) throws Exception {
        billHouseList = JSON.parseArray(result, BillHouseListModel.class);
		return true;
	}
	
    /**
     * Stays null until a reply has been parsed.
     */
    public List<BillHouseListModel> billHouseList;
   
}
