/*
 * Plain data record for one order: public string fields for ids, amount, title, description and
 * serial numbers, a list of keywords, several named string lists, and an add time.
 */
package com.galdarix.sunflower.mine.rob.entity;

import java.util.ArrayList;
import java.util.List;

public class RobEntity {
    public String order_id;
    public String gc_id;
    public String needs_id;
    public String order_amount_all;
    public String needs_title;
    public String needs_description;
    public String pay_sn;
    public String order_sn;

    /**
     * Every list field starts as an empty ArrayList, so an instance made with new has no null
     * lists.
     */
    public List<String> keywords = new ArrayList<>();
    public List<String> paotui = new ArrayList<>();
    public List<String> baojie = new ArrayList<>();
    public List<String> banjia = new ArrayList<>();
    public List<String> hugong = new ArrayList<>();
    public List<String> biganzi = new ArrayList<>();
    public List<String> chefuwu = new ArrayList<>();
    public List<String> weixiu = new ArrayList<>();
    public List<String> jiajiao = new ArrayList<>();
    public String s_add_time;
}
