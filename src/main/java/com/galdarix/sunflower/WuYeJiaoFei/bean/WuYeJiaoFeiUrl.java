/*
 * fastjson target for one element of the service-link array. service_type is a code string, which
 * the activity compares with "1", "2" and "3", and service_url is the page opened for that code.
 */
package com.galdarix.sunflower.WuYeJiaoFei.bean;

public class WuYeJiaoFeiUrl {
    /**
     * service_type : 1
     * service_url : www
     */

    private String service_type;
    private String service_url;

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public String getService_url() {
        return service_url;
    }

    public void setService_url(String service_url) {
        this.service_url = service_url;
    }
}
