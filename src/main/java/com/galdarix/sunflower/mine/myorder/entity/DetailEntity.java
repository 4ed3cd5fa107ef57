/*
 * Pairs a field title with its value, both as strings.
 */
package com.galdarix.sunflower.mine.myorder.entity;

public class DetailEntity {

    public String field_title;
    public String value;
}
