/*
 * Holds one room entry from BillHouseListAPI's reply: eighteen public String fields that fastjson
 * fills by matching the reply's keys to the field names.
 */
package com.galdarix.sunflower.bill.model;

/**
 * 房屋列表
 */
public class BillHouseListModel {
    public String build_id;
    public String build_name;
    public String room_id;
    public String room_name_full;
    public String drive_flag;
    public String park_duration;
    public String intellect_flag;
    public String pay_fees_month;
    public String associator_id;
    public String customer_name;
    public String project_id;
    public String project_name;
    public String is_selected_project;
    public String is_selected_room;
    public String row_id;
    public String type;
    public String count;
    public String phone;


}
