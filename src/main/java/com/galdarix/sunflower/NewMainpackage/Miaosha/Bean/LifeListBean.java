/*
 * Holds one category as three strings with plain getters and setters; each stays null until set,
 * and nothing checks its format.
 */
package com.galdarix.sunflower.NewMainpackage.Miaosha.Bean;

/**
 * One life-service category (gc_id, name and picture).
 */
public class LifeListBean {
    private String gc_id;
    private String gc_name;
    /**
     * The picture reference for the category, stored exactly as given.
     */
    private String cn_pic;

    public String getGc_id() {
        return gc_id;
    }

    public void setGc_id(String gc_id) {
        this.gc_id = gc_id;
    }

    public String getGc_name() {
        return gc_name;
    }

    public void setGc_name(String gc_name) {
        this.gc_name = gc_name;
    }

    public String getCn_pic() {
        return cn_pic;
    }

    public void setCn_pic(String cn_pic) {
        this.cn_pic = cn_pic;
    }
}
