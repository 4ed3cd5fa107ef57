/*
 * Loads the package detail for the class gc_id in the default city's area into allPackage, a
 * SelectPackage parsed from the response object. After parsing, analysisOutput puts in an empty
 * items list and an empty CustomPackage wherever the response left them null, so readers of
 * allPackage can use both without null checks.
 */
package com.galdarix.sunflower.api.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.service.order.pack.CustomPackage;
import com.galdarix.sunflower.service.order.pack.SelectPackage;

import java.util.ArrayList;
import java.util.HashMap;

public class GetTaoCaiDetailAPI extends SunflowerAPI {
	public SelectPackage allPackage;
	public String gc_id;
	public GetTaoCaiDetailAPI(Context context) {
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
		return "/mobile/index.php?act=books&op=getTaoCanDetail";
	}

	@Override
	protected boolean analysisOutput(String result) throws Exception {
		// allPackage is replaced by a new object on every response that parses.
		allPackage = JSON.parseObject(result, SelectPackage.class);
		if(allPackage.items==null){
			allPackage.items = new ArrayList<>();
		}
		if(allPackage.custom == null){
			allPackage.custom = new CustomPackage();
		}
		return true;
	}

}
