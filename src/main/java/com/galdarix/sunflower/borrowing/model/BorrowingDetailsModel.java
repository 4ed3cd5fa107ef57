/*
 * Receives the order-details reply. The top level carries the order number and an order object,
 * and the fields of that object, including its list of borrowed items, are bound by name from the
 * JSON.
 */
package com.galdarix.sunflower.borrowing.model;

import java.util.List;

/**
 * 借用单详情
 */

public class BorrowingDetailsModel {

    public String borrow_order;
    public DetailsInfo order;

    public class DetailsInfo {
       public String borrow_order;
       public String room;
       public String borrow_goods_num;
       public List<BorrowList> borrow;
       public String borrow_img;
       public String type;
       public String borrow_name;
       public String expect_return_time;
       public String add_time;
       public String remark;
       public String actual_return_time;
       public String member_name;
       public String mobile;
       public String project_id;


    }
}
