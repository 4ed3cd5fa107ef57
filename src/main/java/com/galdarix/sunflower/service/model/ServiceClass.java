/*
 * Base for each service category: subclasses return a fixed category id, title, detail image
 * resource and launch Intent, and the constructor copies that id into real_gc_id.
 */
package com.galdarix.sunflower.service.model;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * 服务大类
 */
public abstract class ServiceClass implements Serializable {
    public String real_gc_name;
    public String real_gc_id;

    public ServiceClass() {
        real_gc_id = getServiceTypeGcId();
    }

    public abstract String getServiceTypeGcId();

    public abstract String getServiceTitle();

    public abstract int getDetailLayout();
    public abstract Intent getServiceIntent(Context context);
}
