/*
 * Plain data holder for one banner entry with three string fields, each read and written only
 * through its own getter and setter; the accessor names keep the underscored field names as they
 * stand.
 */
package com.galdarix.sunflower.daojiafuwu.bean;

public class DaoJiaBannerBean {
    private String bp_name;
    private String default_content;
    private String new_default_content;

    public String getBp_name() {
        return bp_name;
    }

    public void setBp_name(String bp_name) {
        this.bp_name = bp_name;
    }

    public String getNew_default_content() {
        return new_default_content;
    }

    public void setNew_default_content(String new_default_content) {
        this.new_default_content = new_default_content;
    }

    public String getDefault_content() {
        return default_content;
    }

    public void setDefault_content(String default_content) {
        this.default_content = default_content;
    }
}
