/*
 * Matron category titled 月嫂 that lists its services through the universal list screen by the
 * MATRON id.
 */
package com.galdarix.sunflower.service.model;

import android.content.Context;
import android.content.Intent;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.service.ServiceUniversalListActivity;

public class ServiceClassMatron extends ServiceClass {
    @Override
    public String getServiceTypeGcId() {
        return ServiceType.MATRON;
    }

    @Override
    public String getServiceTitle() {
        return "月嫂";
    }

    @Override
    public int getDetailLayout() {
        // The babysitter and nanny classes reference this same image on their own, so changing it
        // here affects only this category.
        return R.mipmap.service_detail_img_matron;
    }

    @Override
    public Intent getServiceIntent(Context context) {
        return ServiceUniversalListActivity.newIntent(context, this, getServiceTypeGcId());
    }
}
