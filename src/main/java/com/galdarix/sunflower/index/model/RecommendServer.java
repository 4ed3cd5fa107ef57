/*
 * Plain holder of store fields as strings. ServerDetailActivity reads store_avatar, store_name,
 * store_credit_text and is_person for display.
 */
package com.galdarix.sunflower.index.model;

public class RecommendServer {
    public String store_id;
    public String store_address;
    public String store_area_info;
    public String store_name;
    public String goods_count;
    public String store_avatar;
    public String store_collect;
    public String store_credit_text;
    public String is_person;
    public String store_avatar_url;
}
