/*
 * Education category titled 教育 with the teacher detail image, opening ServiceClassActivity rather
 * than the universal list.
 */
package com.galdarix.sunflower.service.model;

import android.content.Context;
import android.content.Intent;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.service.ServiceClassActivity;

public class ServiceClassTeacher extends ServiceClass {
    @Override
    public String getServiceTypeGcId() {
        return ServiceType.TEACHER;
    }

    @Override
    public String getServiceTitle() {
        return "教育";
    }

    @Override
    public int getDetailLayout() {
        return R.mipmap.service_detail_img_teacher;
    }

    @Override
    public Intent getServiceIntent(Context context) {
        // Passes this object instead of an id; no separate category id argument is given.
        return ServiceClassActivity.newIntent(context, this);
    }
}
