/*
 * Requests the hot service classes for the default city's area and keeps them as TypeServiceClass
 * objects in list. getParams adds the area id to the base parameters, and analysisOutput reads the
 * whole response as a top-level JSON array.
 */
package com.galdarix.sunflower.api.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.service.model.TypeServiceClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GetHotClassAPI extends SunflowerAPI {
	public List<TypeServiceClass> list = new ArrayList<>();
	public GetHotClassAPI(Context context) {
		super(context);
	}
	@Override
	protected void getParams(HashMap<String, Object> params) {
		super.getParams(params);
		params.put("area_id",Constants.getDefaultCity().area_id);
	}

	@Override
	protected String getURL() {
		return "/mobile/index.php?act=service_goods_class&op=get_hot_class";
	}

	@Override
	protected boolean analysisOutput(String result) throws Exception {
		// Cleared first so a repeated request replaces the previous results instead of appending
		// to them.
		list.clear();
		list.addAll(JSON.parseArray(result, TypeServiceClass.class));
		return true;
	}

}
