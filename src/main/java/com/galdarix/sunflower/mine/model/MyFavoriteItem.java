/*
 * Serializable holder for one followed product: goods, store, spec, prices including a promotion
 * price and type, sales count, rating and body fields, all kept as public Strings.
 */
package com.galdarix.sunflower.mine.model;

import java.io.Serializable;

/**
 * 我关注的item
 */
public class MyFavoriteItem implements Serializable {
    public String goods_id;
    public String goods_name;
    public String goods_jingle;
    public String store_id;
    public String store_name;
    public String spec_name;
    public String goods_image;
    public String goods_price;
    public String goods_promotion_price;
    public String goods_spec;
    public String goods_salenum;
    public String goods_promotion_type;
    public String evaluation_good_star;
    public String goods_body;
    public String good_percent;
    public String mobile_body;



}
