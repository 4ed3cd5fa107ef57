/*
 * Base for paged list calls. It adds curpage and page to the request and, after the common reply
 * check, reads the top-level hasmore flag. An empty datas is treated as a failure, so subclasses
 * only ever parse non-empty page data.
 */
package com.galdarix.sunflower.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.hz.lib.utils.StringUtils;

import java.util.HashMap;

/**
 * 分页接口
 * 
 * 
 */
public abstract class SunflowerPagingAPI extends
		SunflowerAPI {

	/** 页码 */
	public int curpage;

	/** 页码大小 */
	public int page;

	/** 是否还有更多分页 */
	public boolean hasmore = true;

	public SunflowerPagingAPI(Context context) {
		super(context);
	}

	@Override
	protected void getParams(HashMap<String, Object> params) {
		super.getParams(params);
		params.put("curpage", curpage);
		params.put("page", page);
	}

	@Override
	protected String preHandle(String result) throws JSONException {
		try {
			String stdResult = super.preHandle(result);
			JSONObject jsnObject = JSON.parseObject(result);
			// hasmore comes from the raw reply, not from datas. getBooleanValue gives false when
			// the flag is missing.
			hasmore = jsnObject.getBooleanValue("hasmore");
			// 空数据按失败处理
			if (StringUtils.isEmpty(stdResult)) {
				sendMessage(-1, "无数据");
				return null;
			}
			return stdResult;
		} catch (Exception e) {
			// Any exception while checking the reply ends in a parse-failure message and a null
			// result.
			e.printStackTrace();
			sendMessage(-1, "数据解析失败");
			return null;
		}
	}
	
}
