/*
 * Holds one home record as fastjson maps it from the wyGetMyRoomParkList reply, with one public
 * String field per JSON key. MyHomeActivity reads only project_name, room_name_full,
 * customer_name, phone and roomer_identity, and only from the first element.
 */
package com.galdarix.sunflower.mine.myhome;

public class MyHomeList {

    public String row_id;
    public String project_id;
    public String project_name;
    public String room_id;
    public String room_name_full;
    public String build_id;
    public String roomer_identity;
    public String last_upd;
    public String created;
    public String is_use;
    public String user_name;
    public String user_phone;
    public String identity;
    public String type;
    public String associator_id;
    public String customer_name;
    public String customer_certificate;
    public String phone;
    public String delete_time;
    public String is_invite;
    public String count;
    public String is_flag;
    public String project_type;
    public String intellect_flag;
    public String is_selected_project;
}
