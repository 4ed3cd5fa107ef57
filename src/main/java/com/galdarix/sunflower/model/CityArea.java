/*
 * One node of the area tree: coordinates are doubles, other values strings, and city_list,
 * region_list and child hold nested nodes of the same type. isDefault and isSelect are client-side
 * flags. pinyin and firstLetter are private and set only through their setters, unlike the public
 * fields.
 */
package com.galdarix.sunflower.model;

import java.util.List;

/** A province, city or district as the area endpoints send it, with its children. */
public class CityArea {
    public String area_id;
    public String area_name;
    public String area_service;
    public double longitude;
    public double latitude;
    public String area_img;
    public String area_description;
    public String is_hp;
    /** Set on the default city made when none was picked yet. */
    public boolean isDefault;
    /** The entry picked in a select list. */
    public boolean isSelect;
    public List<CityArea> city_list;
    public List<CityArea> region_list;
    public List<CityArea> child;
    private String pinyin;
    private String firstLetter;

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }
}
