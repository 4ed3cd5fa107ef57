/*
 * Holds one resident row parsed from the wyGetRoomerList reply. The adapter displays roomer_name,
 * roomer_identity and roomer_phone, and uses id for unbinding.
 */
package com.galdarix.sunflower.mine.myhome;

public class MyRoomerList {

    public String id;
    public String project_id;
    public String project_name;
    public String room_id;
    public String room_name;
    public String build_id;
    public String roomer_identity;
    public String roomer_name;
    public String roomer_sex;
    public String roomer_phone;
    public String add_time;
    public String update_time;
}
