/*
 * Holds the parts of a chosen address, its contact details and its map coordinate. isSet becomes
 * true once setAddress copies another address in.
 */
package com.galdarix.sunflower.common.model;

import com.amap.api.maps.model.LatLng;

public class SelectAddress {
    public boolean isSet = false;

    public String tag;//标签
    /**
     * 高德地址编码
     */
    public String adCode;
    /**
     * 地址
     */
    public String province;
    /**
     * 区域
     */
    public String city;
    public String district;
    public String township;
    public String street;
    public String number;
    public String contact;
    public String mobile;
    public String detail;
    public String aoi;
    public LatLng latLng;

    public String getFormatAddress() {
        // A null township or aoi adds nothing, and aoi gets the "nearby" suffix; a null province,
        // city or district shows up as the text "null".
        return province + city + district + (township == null ? "" : township)
                + (aoi == null ? "" : aoi + "附近");
    }

    /**
     * Copies every part except tag, aoi and latLng, which keep their current values.
     */
    public void setAddress(SelectAddress address){
        this.adCode = address.adCode;
        this.province = address.province;
        this.city = address.city;
        this.district = address.district;
        this.township = address.township;
        this.street = address.street;
        this.number = address.number;
        this.contact = address.contact;
        this.mobile = address.mobile;
        this.detail = address.detail;
        this.isSet = true;
    }
}
