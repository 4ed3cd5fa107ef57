/*
 * Plain holder of five public string fields for one banner entry, with no checks.
 */
package com.galdarix.sunflower.model;

public class Banner {

    public String banner_img;
    public String banner_title;
    public String banner_url;
    public String goods_id;
    public String groupbuy_id;
}
