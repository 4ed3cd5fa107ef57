/*
 * Carries one picked province, city and area, along with the matching CityArea; tag records which
 * level the pick came from.
 */
package com.galdarix.sunflower.common.model;

import com.galdarix.sunflower.model.CityArea;

public class ProvinceCitySelect {
    public int tag; //标记第几级
    public String province_id;
    public String province_name;
    public String city_id;
    public String city_name;
    public String area_id;
    public CityArea cityArea;
}
