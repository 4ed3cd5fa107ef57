/*
 * An estate's name and its url prefix, the same kind of value KeepLiveReq takes as its prefix. The
 * setters are there for a JSON parser.
 */
package com.cysanor.liftintercomplugin.bean;

public class EstateVideoInfoBean {
    private String estateName;
    private String urlPrefix;

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getUrlPrefix() {
        return urlPrefix;
    }

    public void setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
    }
}
