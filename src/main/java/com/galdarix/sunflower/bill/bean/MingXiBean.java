/*
 * Plain bean with nine private fields, each with one getter and one setter that store and return
 * values unchanged, with no validation or conversion.
 */
package com.galdarix.sunflower.bill.bean;

public class MingXiBean {

    private String year;
    private String dshpay;
    private String itemname;
    private String pkReceivablesid;
    /**
     * Amounts such as ysamount and money are kept as strings, so any arithmetic needs parsing by
     * the caller.
     */
    private String ysamount;
    private String type;
    private String name;
    private String money;
    /**
     * This is a boxed Boolean, so it starts as null rather than false. Unboxing it in a condition
     * before setIschecked is called throws NullPointerException.
     */
    private Boolean ischecked;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getDshpay() {
        return dshpay;
    }

    public void setDshpay(String dshpay) {
        this.dshpay = dshpay;
    }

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public Boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(Boolean ischecked) {
        this.ischecked = ischecked;
    }
}
