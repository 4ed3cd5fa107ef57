/*
 * Public fields whose names follow the seller list's keys; is_working stays a string as received
 * rather than a boolean.
 */
package com.galdarix.sunflower.mine.purifier.entity;

/**
 * One employee of the store, as the seller list returns it; isSelected marks a pick in the list.
 */
public class PurifierEntity {
    public String seller_id;
    public String seller_name;
    public String member_truename;
    public String member_mobile;
    public String member_avatar;
    public String is_working;
    public boolean isSelected;
}
