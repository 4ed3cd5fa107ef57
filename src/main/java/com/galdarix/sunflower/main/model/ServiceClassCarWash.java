/*
 * Car-wash booking service template. It supplies title "预约洗车", type id "13", detail layout 0, and
 * an intent that opens CarWashActivity.
 */
package com.galdarix.sunflower.main.model;

import android.content.Context;
import android.content.Intent;

import com.galdarix.sunflower.main.activity.CarWashActivity;
import com.galdarix.sunflower.service.model.ServiceClass;

/**
 * 描述：预约洗车的服务模板
 */
public class ServiceClassCarWash extends ServiceClass {
    @Override
    public String getServiceTitle() {
        return "预约洗车";
    }

    @Override
    public Intent getServiceIntent(Context context) {
        // Passes this template and the id from getServiceTypeGcId, so the intent follows whatever
        // id this class reports.
        return CarWashActivity.newIntent(context,this,getServiceTypeGcId());
    }

    @Override
    public String getServiceTypeGcId() {
        return "13";
    }

    @Override
    public int getDetailLayout() {
        return 0;
    }
}
