/*
 * Loads the service class tree under sc_id for store_id and keeps it twice: allList holds the full
 * tree, and canOrderList holds a copy pruned to the classes that can be ordered. Each tree comes
 * from its own parse of class_list and gets parent links from bindParent before use; only the
 * first is then pruned by removeNotIsNeeds.
 */
package com.galdarix.sunflower.api.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.service.model.TypeServiceClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceClassGetServiceClassAndChild extends SunflowerAPI {
	/**
	 * 可预约的分类列表
	 */
	public List<TypeServiceClass> canOrderList = new ArrayList<>();
	/**
	 * 所有的分类列表
	 */
	public List<TypeServiceClass> allList = new ArrayList<>();

	public String store_id;
	
	/**
	 * Defaults to "0", which is sent when the caller sets no other value.
	 */
	public String sc_id = "0";

	public ServiceClassGetServiceClassAndChild(Context context) {
		super(context);
	}

	@Override
	protected void getParams(HashMap<String, Object> params) {
		super.getParams(params);
		params.put("sc_id", sc_id);
		params.put("store_id", store_id);
	}

	@Override
	protected String getURL() {
		return "/mobile/index.php?act=service_class&op=get_service_class_and_child";
	}

	@Override
	protected boolean analysisOutput(String result) throws JSONException {
		JSONObject classObject = JSON.parseObject(result);
		canOrderList.clear();
		allList.clear();
		List<TypeServiceClass> typeServiceClasses = JSON.parseArray(
				classObject.getString("class_list"), TypeServiceClass.class);
		// Parent links are set before pruning, so each kept node still points at its original
		// parent.
		bindParent(null, typeServiceClasses);
		// allList holds a separately parsed tree, so the pruning below does not affect it.
		List<TypeServiceClass> allClasses = JSON.parseArray(
				classObject.getString("class_list"), TypeServiceClass.class);
		bindParent(null, allClasses);
		allList.addAll(allClasses);

		removeNotIsNeeds(typeServiceClasses);
		canOrderList.addAll(typeServiceClasses);
		return true;
	}

	/**
	 * Prunes depth first: children are pruned before their parent is judged, so a parent whose
	 * children are all removed is then removed too unless its own isNeeds() is true. E.g. P with
	 * children A and B, both with isNeeds false, loses both, and if P.isNeeds() is false, P itself
	 * goes.
	 */
	private void removeNotIsNeeds(List<TypeServiceClass> typeServiceClassList) {
		for (int i = 0; i < typeServiceClassList.size(); i++) {
			TypeServiceClass item = typeServiceClassList.get(i);
			if (item.child != null && item.child.size() > 0) {
				removeNotIsNeeds(item.child);
			}
			if ((item.child == null || item.child.size() == 0)
					&& !item.isNeeds()) {
				typeServiceClassList.remove(i);
				// Steps back because remove shifts the next item into index i; without this the
				// item after each removed one would be skipped.
				i--;
			}
		}
	}

	/**
	 * Walks the tree recursively, setting each node's parent to the node above it and the parent
	 * of top-level nodes to null; a null child list ends that branch.
	 */
	private void bindParent(TypeServiceClass parent,
			List<TypeServiceClass> children) {
		if (children != null) {
			for (TypeServiceClass c : children) {
				c.parent = parent;
				bindParent(c, c.child);
			}
		}
	}

}
