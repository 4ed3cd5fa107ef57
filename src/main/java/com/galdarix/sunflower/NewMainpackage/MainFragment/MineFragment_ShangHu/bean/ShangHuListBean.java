/*
 * Holds one store order as received, with its goods in the nested InfoBean list. Every value stays
 * a string, and nothing is parsed or checked here. It fits the row ShangHuHolder shows: the order
 * number, total and time fill its texts, and the entries of info fill its goods container. An
 * order without goods needs info checked for null first.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.MineFragment_ShangHu.bean;

import java.util.List;

/**
 * One order of the member's store, as the store order list returns it; info holds its goods.
 */
public class ShangHuListBean {
    private String order_id;
    private String order_sn;
    private String store_id;
    /**
     * order_amount is text. To add or compare totals, parse it: new BigDecimal("12.50") keeps both
     * decimal places, where a float may not.
     */
    private String order_amount;
    /**
     * order_state, refund and refund_id are raw codes. Compare them with equals; they are null
     * when the answer omits them.
     */
    private String order_state;
    private String refund;
    private String refund_id;
    private String add_time;
    /**
     * May be null or empty, so a loop over it must guard against both.
     */
    private List<InfoBean> info;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getOrder_state() {
        return order_state;
    }

    public void setOrder_state(String order_state) {
        this.order_state = order_state;
    }

    public String getRefund() {
        return refund;
    }

    public void setRefund(String refund) {
        this.refund = refund;
    }

    public String getRefund_id() {
        return refund_id;
    }

    public void setRefund_id(String refund_id) {
        this.refund_id = refund_id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /** One goods line of the order. */
    public static class InfoBean {
        private String goods_name;
        private String specs;
        /**
         * goods_num is a quantity held as a string, e.g. "2". Integer.parseInt gives 2 but throws
         * on null or empty text.
         */
        private String goods_num;
        private String goods_image;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getSpecs() {
            return specs;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }
    }
}
