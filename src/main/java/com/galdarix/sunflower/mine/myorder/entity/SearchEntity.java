/*
 * Pairs a nullable Integer type with a search string.
 */
package com.galdarix.sunflower.mine.myorder.entity;

public class SearchEntity {

    public Integer type;
    public String str;
}
