/*
 * Fetches the seller's bound service classes as a tree of TypeServiceClass nodes, where each
 * node's child list holds the next level. After the class_list array is parsed into list,
 * analysisOutput walks the tree once so that each node points back to its parent.
 */
package com.galdarix.sunflower.api.server;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.service.model.TypeServiceClass;

import java.util.ArrayList;
import java.util.List;

public class SellerServiceGetBindClass extends SunflowerAPI {

    public SellerServiceGetBindClass(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=seller_service&op=get_bind_class";
    }

    public List<TypeServiceClass> list = new ArrayList<>();

    @Override
    protected boolean analysisOutput(String obj) throws JSONException {
        list.clear();
        JSONObject objs = JSON.parseObject(obj);
        list.addAll(JSON.parseArray(objs.getString("class_list"), TypeServiceClass.class));
        // 为每一级分类设置父节点
        bindParent(null, list);
        return true;
    }

    private void updateTypeId(List<TypeServiceClass> tscList) {
        if (tscList != null) {
            for (TypeServiceClass tsc : tscList) {
                if (tsc.goods_class_type != null) {
                    tsc.type_id = tsc.goods_class_type.type_id;
                }
                updateTypeId(tsc.child);
            }
        }
    }

    /**
     * Depth-first recursion: each child is given the passed parent, then its own children are
     * bound to it, and a null child list ends that branch. For root A with child B, which has
     * child C, A.parent is null, B.parent is A and C.parent is B.
     */
    private void bindParent(TypeServiceClass parent, List<TypeServiceClass> children) {
        if (children != null) {
            for (TypeServiceClass child : children) {
                child.parent = parent;
                bindParent(child, child.child);
            }
        }
    }
}
