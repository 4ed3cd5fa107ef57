/*
 * Plain data holder for one published goods row; every field is public and unchecked, and
 * goods_verify is a boxed Integer that stays null until assigned.
 */
package com.galdarix.sunflower.mine.publish.entity;

//商品列表用entity
public class PublishEntity {
    public String goods_commonid;
    public String goods_name;
    public String goods_image_url;
    public String goods_unit;
    public Integer goods_verify;
    public String goods_price;
    public String goods_jingle;
    public boolean is_edit;
}
