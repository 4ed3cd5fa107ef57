/*
 * Nurse-care category: NURSE id, title 护工, its own nurse detail image, and the universal list
 * screen.
 */
package com.galdarix.sunflower.service.model;

import android.content.Context;
import android.content.Intent;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.service.ServiceUniversalListActivity;

/**
 * 护工
 */
public class ServiceClassNurse extends ServiceClass {
    @Override
    public String getServiceTypeGcId() {
        return ServiceType.NURSE;
    }

    @Override
    public String getServiceTitle() {
        return "护工";
    }

    @Override
    public int getDetailLayout() {
        return R.mipmap.service_detail_img_nurse;
    }

    @Override
    public Intent getServiceIntent(Context context) {
        // Lists by the fixed NURSE id; real_gc_id, which ServiceFactory may set to a child id, is
        // not passed.
        return ServiceUniversalListActivity.newIntent(context, this, getServiceTypeGcId());
    }
}
