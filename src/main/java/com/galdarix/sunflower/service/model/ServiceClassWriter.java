/*
 * Writer category titled 笔杆子 with its own detail image, opened through ServiceClassActivity like
 * the teacher category.
 */
package com.galdarix.sunflower.service.model;

import android.content.Context;
import android.content.Intent;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.service.ServiceClassActivity;

public class ServiceClassWriter extends ServiceClass {
    @Override
    public String getServiceTypeGcId() {
        return ServiceType.WRITER;
    }

    @Override
    public String getServiceTitle() {
        return "笔杆子";
    }

    @Override
    public int getDetailLayout() {
        return R.mipmap.service_detail_img_writer;
    }

    @Override
    public Intent getServiceIntent(Context context) {
        // Passes this object rather than an id, so no universal list is used for this category.
        return ServiceClassActivity.newIntent(context, this);
    }

}
