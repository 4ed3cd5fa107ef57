/*
 * Receives one page of the borrowing-order list: a few top-level string values plus order_list.
 * Its OrderList entries are bound by name from the JSON and passed on to the paging fragment.
 */
package com.galdarix.sunflower.borrowing.model;

import java.util.List;

/**
 * 借用单列表
 */

public class BorrowingOrderModel {
    public String all;
    public String wait;
    public String complete;
    public String member_id;


    public List<OrderList> order_list;


    public class OrderList {
        public String borrow_order;
        public String room;
        public String add_time;
        public String borrow_goods_num;
        public String borrow_img;
        public String type;
        public String borrow_name;
        public String expect_return_time;
        public String actual_return_time;
        public String num;
        public String qrcode;
        public String remark;
        public String member_id;
        public String project_id;

    }
}
