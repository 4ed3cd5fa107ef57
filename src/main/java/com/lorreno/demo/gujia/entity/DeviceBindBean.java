/*
 * Plain data holder for one bound device: product name and picture, device name, online flag, two
 * levels of category, platform, productSn and procode. Every field is a String, and nothing checks
 * or converts values. Any field that is never set stays null.
 */
package com.lorreno.demo.gujia.entity;

public class DeviceBindBean {

    private String deviceCode ;
    private String productName ;
    private String productPic ;
    private String deviceName ;
    /**
     * Held as a String, so whatever text arrives is kept as is; no conversion to a boolean happens
     * here.
     */
    private String online ;
    /**
     * The first- and second-level categories each keep a code and a name in separate fields, and
     * nothing here keeps a code and its name in step.
     */
    private String categoryFirstCode ;
    private String categoryFirstName ;
    private String categorySecondCode ;
    private String categorySecondName ;
    private String productPlatform;
    /**
     * productSn and procode are separate from deviceCode and are set independently of it.
     */
    private String productSn;
    private String procode;

    /**
     * The setters and getters below pair one-to-one with the fields and only store and return
     * values.
     */
    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }
    public String getDeviceCode() {
        return deviceCode;
    }
    public void setProductName(String productName) {
        this.productName = productName;
    }
    public String getProductName() {
        return productName;
    }
    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }
    public String getProductPic() {
        return productPic;
    }
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
    public String getDeviceName() {
        return deviceName;
    }
    public void setOnline(String online) {
        this.online = online;
    }
    public String getOnline() {
        return online;
    }

    public void setCategoryFirstCode(String categoryFirstCode) {
        this.categoryFirstCode = categoryFirstCode;
    }
    public String getCategoryFirstCode() {
        return categoryFirstCode;
    }

    public void setCategoryFirstName(String categoryFirstName) {
        this.categoryFirstName = categoryFirstName;
    }
    public String getCategoryFirstName() {
        return categoryFirstName;
    }

    public void setCategorySecondCode(String categorySecondCode) {
        this.categorySecondCode = categorySecondCode;
    }
    public String getCategorySecondCode() {
        return categorySecondCode;
    }

    public void setCategorySecondName(String categorySecondName) {
        this.categorySecondName = categorySecondName;
    }
    public String getCategorySecondName() {
        return categorySecondName;
    }

    public void setProductPlatform(String productPlatform) {
        this.productPlatform = productPlatform;
    }
    public String getProductPlatform() {
        return productPlatform;
    }

    public void setProductSn(String productSn) {
        this.productSn = productSn;
    }
    public String getProductSn() {
        return productSn;
    }

    public void setProcode(String procode) {
        this.procode = procode;
    }
    public String getProcode() {
        return procode;
    }

}
