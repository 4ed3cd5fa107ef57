/*
 * Deserialized by key into one group and its item list. Every value stays a String, so amounts and
 * ids need converting before use.
 */
package com.galdarix.sunflower.bill.bean;

import java.util.List;

/**
 * The unpaid bill items of one month (year holds the month, e.g. "2024-05"); each item's dshpay
 * names that month.
 */
public class Billinfolistbean {

    private String year;
    /**
     * Null when the reply omits it, so check it before looping.
     */
    private List<DatasBean> datas;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Static nested, so a JSON library can build it without an outer instance.
     */
    public static class DatasBean {
        private String itemname;
        private String pkReceivablesid;
        /**
         * A String: "12.50" plus "7.50" totals 20.00 only after parsing, for example with
         * BigDecimal; joining the strings gives "12.507.50".
         */
        private String ysamount;
        private String dshpay;

        public String getItemname() {
            return itemname;
        }

        public void setItemname(String itemname) {
            this.itemname = itemname;
        }

        public String getPkReceivablesid() {
            return pkReceivablesid;
        }

        public void setPkReceivablesid(String pkReceivablesid) {
            this.pkReceivablesid = pkReceivablesid;
        }

        public String getYsamount() {
            return ysamount;
        }

        public void setYsamount(String ysamount) {
            this.ysamount = ysamount;
        }

        public String getDshpay() {
            return dshpay;
        }

        public void setDshpay(String dshpay) {
            this.dshpay = dshpay;
        }
    }
}
