/*
 * Fetches the hot service items of one class within the default city's area and keeps them as
 * ServiceItem objects in list. gc_id must be set before the parameters are built, since getParams
 * sends it together with area_id; the response is parsed as a top-level JSON array.
 */
package com.galdarix.sunflower.api.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.service.model.ServiceItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GetHotGoodsListAPI extends SunflowerAPI {
	public String gc_id;
	public List<ServiceItem> list = new ArrayList<>();
	public GetHotGoodsListAPI(Context context) {
		super(context);
	}
	@Override
	protected void getParams(HashMap<String, Object> params) {
		super.getParams(params);
		params.put("area_id",Constants.getDefaultCity().area_id);
		params.put("gc_id",gc_id);
	}

	@Override
	protected String getURL() {
		return "/mobile/index.php?act=service_goods_class&op=get_hot_goods_list";
	}

	@Override
	protected boolean analysisOutput(String result) throws Exception {
		// Cleared before filling so each response replaces the earlier list.
		list.clear();
		list.addAll(JSON.parseArray(result, ServiceItem.class));
		return true;
	}

}
