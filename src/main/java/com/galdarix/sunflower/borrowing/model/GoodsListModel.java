/*
 * Wraps the goods-list reply; borrow_list starts empty rather than null.
 */
package com.galdarix.sunflower.borrowing.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 物品列表
 */

public class GoodsListModel {

    public List<BorrowList> borrow_list = new ArrayList<>();

   }
