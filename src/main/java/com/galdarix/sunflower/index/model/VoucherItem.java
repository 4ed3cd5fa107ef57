/*
 * Holds an image, a URL and an is_h5 flag, all as strings.
 */
package com.galdarix.sunflower.index.model;

/**
 * 首页领取代金券
 */
public class VoucherItem {
    public String img;
    public String url;
    public String is_h5;
}
