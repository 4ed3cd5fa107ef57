/*
 * Pairs a day label with a selection flag; the one-argument constructor leaves isSelected at its
 * default of false.
 */
package com.galdarix.sunflower.mine.storeset.model;

public class ServiceDay {
    public ServiceDay(String day) {
        this.day = day;
    }

    public ServiceDay(String day, boolean isSelected) {
        this.day = day;
        this.isSelected = isSelected;
    }

    public String day;
    public boolean isSelected = false;
}
