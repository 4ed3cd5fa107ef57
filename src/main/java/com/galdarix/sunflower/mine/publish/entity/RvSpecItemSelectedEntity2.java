/*
 * Same as RvSpecItemSelectedEntity plus the price already saved, kept as the string it was given
 * rather than parsed.
 */
package com.galdarix.sunflower.mine.publish.entity;

/**
 * A saved spec combination: title, the form key its price goes under, and the saved price.
 */
public class RvSpecItemSelectedEntity2 {
    public String title;
    public String id;
    public String price;

    public RvSpecItemSelectedEntity2(String title, String id, String price) {
        this.title = title;
        this.id = id;
        this.price = price;
    }
}
