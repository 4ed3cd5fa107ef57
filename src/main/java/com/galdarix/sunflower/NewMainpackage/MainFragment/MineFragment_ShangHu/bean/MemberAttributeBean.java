/*
 * Tells what the member is, as strings with plain getters and setters; callers branch on prop by
 * string value.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.MineFragment_ShangHu.bean;

/**
 * What the member is: prop "0" neither provider nor store, "1" service provider, "2" store owner
 * (then with the store's id and name).
 */
public class MemberAttributeBean {
    private String prop;
    /**
     * store_id and store_name are meaningful only when prop is "2"; read them only in that case.
     */
    private String store_id;
    private String store_name;

    public String getProp() {
        return prop;
    }

    public void setProp(String prop) {
        this.prop = prop;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }
}
