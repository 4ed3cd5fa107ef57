/*
 * Holds the fields of one borrowable item as parsed from JSON replies.
 */
package com.galdarix.sunflower.borrowing.model;

/**
 * 物品列表
 */

public class BorrowList {

    public String borrow_id;
    public String borrow_name;
    public String borrow_num;
    public String borrow_goods_num;
    public String borrow_img;
}
