/*
 * Carries a goods id and price together with spec ids and names, which are kept both as lists and
 * as single strings. Each accessor only reads or writes its own field, so the list and string
 * forms stay in step only if callers set both.
 */
package com.galdarix.sunflower.mine.publish.entity;

import java.util.List;

public class SpecSelectedSelectedEditEntity {

    private String specidsstr;
    private String specnamesstr;
    private String goods_id;
    private String goods_price;
    /**
     * Left null until setSpecids is called; the getter returns the stored list itself.
     */
    private List<Integer> specids;
    private List<String> specnames;
    public String getSpecidsstr() {
        return specidsstr;
    }

    public void setSpecidsstr(String specidsstr) {
        this.specidsstr = specidsstr;
    }

    public String getSpecnamesstr() {
        return specnamesstr;
    }

    public void setSpecnamesstr(String specnamesstr) {
        this.specnamesstr = specnamesstr;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }


    public List<Integer> getSpecids() {
        return specids;
    }

    public void setSpecids(List<Integer> specids) {
        this.specids = specids;
    }

    public List<String> getSpecnames() {
        return specnames;
    }

    public void setSpecnames(List<String> specnames) {
        this.specnames = specnames;
    }

}
