/*
 * Plain holder pairing a spec combination's display title with the id used as the key for its
 * price; both fields are public and mutable.
 */
package com.galdarix.sunflower.mine.publish.entity;

/**
 * One selected spec combination: its title ("red/large") and the form key its price goes under.
 */
public class RvSpecItemSelectedEntity {
    public String title;
    public String id;

    public RvSpecItemSelectedEntity(String title, String id) {
        this.title = title;
        this.id = id;
    }
}
