/*
 * Health category titled 大健康 with no detail image; ServiceFactory returns it for both HEALTH and
 * HEALTH_COMP.
 */
package com.galdarix.sunflower.service.model;

import android.content.Context;
import android.content.Intent;

import com.galdarix.sunflower.service.ServiceUniversalListActivity;

public class ServiceClassHealth extends ServiceClass {
    @Override
    public String getServiceTypeGcId() {
        return ServiceType.HEALTH;
    }

    @Override
    public String getServiceTitle() {
        return "大健康";
    }

    @Override
    public int getDetailLayout() {
        return 0;
    }

    @Override
    public Intent getServiceIntent(Context context) {
        // Always lists HEALTH: an instance built for HEALTH_COMP keeps that id in real_gc_id, but
        // this passes HEALTH.
        return ServiceUniversalListActivity.newIntent(context, this, getServiceTypeGcId());
    }
}
