/*
 * Plain data holder of twelve public String fields for times, seven weekday values and a seller
 * id, with no parsing or checks.
 */
package com.galdarix.sunflower.mine.storeset.model;

public class SellerWork {

    public String first_time;
    public String end_time;
    public String work_begin_time;
    public String work_end_time;
    public String work_week1;
    public String work_week2;
    public String work_week3;
    public String work_week4;
    public String work_week5;
    public String work_week6;
    public String work_week7;
    public String seller_id;
}
