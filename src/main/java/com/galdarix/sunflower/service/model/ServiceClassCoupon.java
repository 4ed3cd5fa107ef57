/*
 * Category returned by ServiceFactory for the GROUPBUY id; it shows the same placeholder title 未知
 * as ServiceClassUnknown and no detail image.
 */
package com.galdarix.sunflower.service.model;

import android.content.Context;
import android.content.Intent;

import com.galdarix.sunflower.service.ServiceUniversalListActivity;

public class ServiceClassCoupon extends ServiceClass {
    @Override
    public String getServiceTypeGcId() {
        return ServiceType.GROUPBUY;
    }

    @Override
    public String getServiceTitle() {
        return "未知";
    }

    @Override
    public int getDetailLayout() {
        return 0;
    }

    @Override
    public Intent getServiceIntent(Context context) {
        // Opens the universal list screen for GROUPBUY regardless of real_gc_id.
        return ServiceUniversalListActivity.newIntent(context, this, getServiceTypeGcId());
    }
}
