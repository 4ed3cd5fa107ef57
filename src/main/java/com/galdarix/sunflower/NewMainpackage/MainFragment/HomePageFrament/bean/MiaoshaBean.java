/*
 * Holds one flash-sale item as received: text fields for the goods and two countdown values in
 * seconds, with residue_flag choosing between them. Nothing here counts down or converts. The
 * values stay as the answer set them, so a caller that shows a running countdown subtracts the
 * elapsed time itself.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.bean;

/**
 * One flash-sale goods item; residue_flag "1" counts down residue_time to the start, otherwise residue_endtime to the end (seconds).
 */
public class MiaoshaBean {
    private String goods_id;
    private String goods_commonid;
    private String goods_name;
    private String goods_price;
    private String goods_image_url;
    /**
     * A string flag: only "1" selects residue_time, and "0", null or any other value selects
     * residue_endtime.
     */
    private String residue_flag;
    /**
     * A primitive long, so it reads 0 rather than null when absent. Example: flag "1" and
     * residue_time 90 mean the sale starts in 90 seconds, which is 90000 for a millisecond timer.
     */
    private long residue_time;
    /**
     * Also 0 when absent. With flag "0" and residue_endtime 3600, the sale ends in one hour.
     */
    private long residue_endtime;
    private String goods_url;
    private String goods_watch_url;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_commonid() {
        return goods_commonid;
    }

    public void setGoods_commonid(String goods_commonid) {
        this.goods_commonid = goods_commonid;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_image_url() {
        return goods_image_url;
    }

    public void setGoods_image_url(String goods_image_url) {
        this.goods_image_url = goods_image_url;
    }

    public String getResidue_flag() {
        return residue_flag;
    }

    public void setResidue_flag(String residue_flag) {
        this.residue_flag = residue_flag;
    }

    public long getResidue_time() {
        return residue_time;
    }

    public void setResidue_time(long residue_time) {
        this.residue_time = residue_time;
    }

    public long getResidue_endtime() {
        return residue_endtime;
    }

    public void setResidue_endtime(long residue_endtime) {
        this.residue_endtime = residue_endtime;
    }

    public String getGoods_url() {
        return goods_url;
    }

    public void setGoods_url(String goods_url) {
        this.goods_url = goods_url;
    }

    public String getGoods_watch_url() {
        return goods_watch_url;
    }

    public void setGoods_watch_url(String goods_watch_url) {
        this.goods_watch_url = goods_watch_url;
    }
}
