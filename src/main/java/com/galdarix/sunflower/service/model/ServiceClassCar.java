/*
 * Car service category titled 车服务, with no detail image (resource id 0), listed through the
 * universal list screen.
 */
package com.galdarix.sunflower.service.model;

import android.content.Context;
import android.content.Intent;

import com.galdarix.sunflower.service.ServiceUniversalListActivity;

public class ServiceClassCar extends ServiceClass {
    @Override
    public String getServiceTypeGcId() {
        return ServiceType.CAR;
    }

    @Override
    public String getServiceTitle() {
        return "车服务";
    }

    @Override
    public int getDetailLayout() {
        return 0;
    }

    @Override
    public Intent getServiceIntent(Context context) {
        // Lists by the CAR id even when ServiceFactory stored a different real_gc_id.
        return ServiceUniversalListActivity.newIntent(context, this, getServiceTypeGcId());
    }
}
