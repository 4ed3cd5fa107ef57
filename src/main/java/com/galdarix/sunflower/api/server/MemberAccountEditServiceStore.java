/*
 * Saves a member's service-store profile. The caller assigns serviceStore, and getParams flattens
 * it into request fields. Scalar values are copied directly, while each of the two picture lists
 * is joined into one comma-separated string. Nothing from the reply is stored.
 */
package com.galdarix.sunflower.api.server;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.service.model.ServiceStore;

import java.util.HashMap;

public class MemberAccountEditServiceStore extends SunflowerAPI {

    public MemberAccountEditServiceStore(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_account&op=edit_service_store";
    }

    public ServiceStore serviceStore;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // When serviceStore is null, none of the profile fields are added and only the base
        // parameters are sent.
        if (serviceStore != null) {
            // Both joined strings start empty, so a null or empty picture list is sent as an empty
            // string rather than being left out.
            String certifi_pic = "";
            String certifi_pic_full = "";
            params.put("gc_id", serviceStore.gc_id);
            params.put("store_id", serviceStore.store_id);
            params.put("work_ability", serviceStore.work_ability);
            params.put("service_range", serviceStore.service_range);
            params.put("work_ex", serviceStore.work_ex);
            // 多张图片以逗号拼接
            if (serviceStore.certifi_pic != null && serviceStore.certifi_pic.size() > 0) {
                for (int i = 0; i < serviceStore.certifi_pic.size(); i++) {
                    if (serviceStore.certifi_pic.size() == 1) {
                        certifi_pic = serviceStore.certifi_pic.get(0);
                    } else {
                        if (serviceStore.certifi_pic.size() - 1 == i) {
                            certifi_pic = certifi_pic + serviceStore.certifi_pic.get(i);
                        } else {
                            certifi_pic = certifi_pic + serviceStore.certifi_pic.get(i) + ",";
                        }
                    }
                }
            }
            // The full-picture list is joined by the same rule, independently of certifi_pic.
            if (serviceStore.certifi_pic_full != null && serviceStore.certifi_pic_full.size() > 0) {
                for (int i = 0; i < serviceStore.certifi_pic_full.size(); i++) {
                    if (serviceStore.certifi_pic_full.size() == 1) {
                        certifi_pic_full = serviceStore.certifi_pic_full.get(0);
                    } else {
                        if (serviceStore.certifi_pic_full.size() - 1 == i) {
                            certifi_pic_full = certifi_pic_full + serviceStore.certifi_pic_full.get(i);
                        } else {
                            certifi_pic_full = certifi_pic_full + serviceStore.certifi_pic_full.get(i) + ",";
                        }
                    }
                }
            }
            params.put("certifi_pic", certifi_pic);
            params.put("certifi_pic_full", certifi_pic_full);
            params.put("other", serviceStore.other);
        }
    }

    @Override
    protected boolean analysisOutput(String obj) throws JSONException {
        return true;
    }
}
