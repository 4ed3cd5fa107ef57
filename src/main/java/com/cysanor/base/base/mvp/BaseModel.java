/*
 * Base class for models: holds a context and the shared HttpUtils instance, and writes paging
 * values into its pending request parameters.
 */
package com.cysanor.base.base.mvp;

import android.content.Context;

import com.cysanor.base.http.HttpUtils;

public class BaseModel {
    protected Context context;
    protected HttpUtils httpUtils = HttpUtils.instance();

    public BaseModel(Context context) {
        this.context = context;
    }

    /**
     * The values stay in the shared map until the next HttpUtils request method sends them and
     * then clears it.
     */
    public void setPageCommonParameter(int page, int limit) {
        httpUtils.setParameter("page", page);
        httpUtils.setParameter("limit", limit);
    }
}
