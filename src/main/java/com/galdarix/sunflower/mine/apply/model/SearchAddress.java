package com.galdarix.sunflower.mine.apply.model;

public class SearchAddress {
    public String tag;
    public String title;// 标题
    public String province;// 省
    public String city;// 城市
    public String region;// 区名
    /**
     * Coordinates are kept as strings, so parse them before any numeric use.
     */
    public String longitude;// 经度
    public String latitude;// 纬度
    public String content;// 内容

}
