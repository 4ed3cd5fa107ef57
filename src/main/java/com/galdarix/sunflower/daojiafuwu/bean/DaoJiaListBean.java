/*
 * Holds one group-buy service entry as plain strings with getter and setter pairs and no logic.
 * price and group_info stay as text, so any arithmetic or formatting is left to the caller.
 */
package com.galdarix.sunflower.daojiafuwu.bean;

/**
 * One to-home service offered as a group buy: price, title, group size, icon and its goods id.
 */
public class DaoJiaListBean {

    /**
     * Fields stay null until set, and every getter returns them as they are.
     */
    private String goods_id;
    private String title;
    private String price;
    private String group_info;
    private String service_icon;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGroup_info() {
        return group_info;
    }

    public void setGroup_info(String group_info) {
        this.group_info = group_info;
    }

    public String getService_icon() {
        return service_icon;
    }

    public void setService_icon(String service_icon) {
        this.service_icon = service_icon;
    }
}
