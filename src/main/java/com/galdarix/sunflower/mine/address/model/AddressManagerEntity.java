/*
 * Holds one saved address's fields and converts it into the SelectAddress used as the selection
 * event. The conversion reads coordinates and address parts out of area_info_to.
 */
package com.galdarix.sunflower.mine.address.model;

import com.amap.api.maps.model.LatLng;
import com.galdarix.sunflower.common.model.SelectAddress;

import java.io.Serializable;

public class AddressManagerEntity implements Serializable {

    public String address_id;
    public String member_id;
    public String true_name;
    public String area_id;
    public String city_id;
    public String area_info;
    public String area_info_to;//以“|”分隔的地址信息，最后一段为“经度,纬度”
    public String address;
    public Object tel_phone;
    public String mob_phone;
    public String is_default;
    public String dlyp_id;
    public String address_label;
    public String lat;
    public String lng;
    public String point;

    public SelectAddress toSelectAddress(String tag) {
        SelectAddress add = new SelectAddress();
        add.tag = tag;
        add.province = "";
        String[] infos = area_info_to.split("\\|");
        // The last "|" part is read as "longitude,latitude", so LatLng takes index 1 as latitude
        // and index 0 as longitude. For example, a last part "120.3,36.0" gives LatLng(36.0,
        // 120.3). A part without a comma or with non-numeric text throws.
        String[] lnglat = infos[infos.length - 1].trim().split(",");
        add.latLng = new LatLng(Double.valueOf(lnglat[1]), Double.valueOf(lnglat[0]));
        // The parts before the coordinates fill city, district, street and number in that order.
        // Extra parts are ignored, and missing ones leave those fields as SelectAddress
        // initialised them.
        for (int i = 0; i < infos.length - 1; i++) {
            switch (i) {
                case 0:
                    add.city = infos[i];
                    break;
                case 1:
                    add.district = infos[i];
                    break;
                case 2:
                    add.street = infos[i];
                    break;
                case 3:
                    add.number = infos[i];
                    break;
                default:
                    break;
            }
        }
        add.contact = true_name;
        add.mobile = mob_phone;
        // Joins street, number and address with no separator, treating each null as empty.
        add.detail = (add.street == null ? "" : add.street) + (add.number == null ? "" : add.number) + (address == null ? "" : address);
        return add;
    }

}
