/*
 * Fetches every child class under sc_id for the default city's area and stores the class_list
 * member of the response as TypeServiceClass objects in list. sc_id must be set before getParams
 * runs.
 */
package com.galdarix.sunflower.api.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.service.model.TypeServiceClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceClassGetChildAll extends SunflowerAPI {
	public String sc_id;
	public List<TypeServiceClass> list = new ArrayList<>();

	public ServiceClassGetChildAll(Context context) {
		super(context);
	}

	@Override
	protected void getParams(HashMap<String, Object> params) {
		super.getParams(params);
		params.put("sc_id", sc_id);
		params.put("area_id", Constants.getDefaultCity().area_id);
	}

	@Override
	protected String getURL() {
		return "/mobile/index.php?act=service_class&op=get_child_all";
	}

	@Override
	protected boolean analysisOutput(String result) throws JSONException {
		JSONObject classObject = JSON.parseObject(result);
		// Cleared only after the object parses, so a malformed reply leaves the old list in place.
		list.clear();
		// class_list is read as text and parsed again into typed objects before being copied into
		// list.
		List<TypeServiceClass> typeServiceClasses = JSON.parseArray(
				classObject.getString("class_list"), TypeServiceClass.class);
		list.addAll(typeServiceClasses);
		return true;
	}

}
