/*
 * Moving category titled 搬家 with no detail image, produced by ServiceFactory for both MOVE and
 * MOVE_FATHER.
 */
package com.galdarix.sunflower.service.model;

import android.content.Context;
import android.content.Intent;

import com.galdarix.sunflower.service.ServiceUniversalListActivity;

/**
 * 搬家
 */
public class ServiceClassMove extends ServiceClass {
    @Override
    public String getServiceTypeGcId() {
        return ServiceType.MOVE;
    }

    @Override
    public String getServiceTitle() {
        return "搬家";
    }

    @Override
    public int getDetailLayout() {
        return 0;
    }

    @Override
    public Intent getServiceIntent(Context context) {
        // Passes MOVE even when the instance was built from MOVE_FATHER, whose id stays only in
        // real_gc_id.
        return ServiceUniversalListActivity.newIntent(context,this,getServiceTypeGcId());
    }
}
