/*
 * Holds a buyer's avatar and name, both as plain strings.
 */
package com.galdarix.sunflower.mine.myorder.entity;

public class OrderAvatarEntity {

    public String buy_member_avatar;
    public String buyer_name;

}
