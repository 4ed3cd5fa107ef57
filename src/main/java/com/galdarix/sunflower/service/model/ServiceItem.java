/*
 * Holds one service listing with its store, specs and rating fields, and resolves the chosen spec
 * combination to a goods id.
 */
package com.galdarix.sunflower.service.model;

import com.hz.lib.base.KV;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ServiceItem implements Serializable {
    public String gc_id;
    public String store_id;
    public String url;
    public String seller_id;
    public String goods_id;
    public String store_name;
    public String goods_image;
    public String goods_name;
    public String goods_jingle;
    public String goods_price;
    public String goods_unit;
    public String goods_commonid;
    public ServiceStore serviceStore;
    public String goods_salenum;
    public String goods_collect = "0";   //收藏数
    public String is_working = "1";//是否营业
    public String is_person;       //是否个人0个人1商家
    /**
     * Spec groups whose checked children drive updateSpecSelect; starts empty, not null.
     */
    public List<ServiceSpec> specs = new ArrayList<>();
    public String root_gc_id;      //大类
    public String evaluation_good_star = "0";
    public String complete;
    public String attitude;
    public String speed;
    public String body;
    public String coincide;
    public String evaluate_percent;

    public boolean is_favorate;
    /**
     * Each entry pairs a '|'-joined key of option keys with a goods id value; must be non-null
     * when updateSpecSelect runs.
     */
    public List<KV> spec_list;      //spec info

    /**
     * Collects every checked option key, then takes the first spec_list entry whose split key
     * parts are all checked, e.g. checked a and b match key a|b and goods_id becomes its value;
     * with no match goods_id stays unchanged.
     */
    public void updateSpecSelect() {
        List<String> selectSpec = new ArrayList<>();
        for (ServiceSpec ss : specs) {
            for (KV kv : ss.children) {
                if (kv.isChecked) selectSpec.add(kv.key);
            }
        }
        for (KV specColl : spec_list) {
            if (selectSpec.containsAll(Arrays.asList(specColl.key.split("\\|")))) {
                goods_id = specColl.getValueString();
                return;
            }
        }

    }
}
