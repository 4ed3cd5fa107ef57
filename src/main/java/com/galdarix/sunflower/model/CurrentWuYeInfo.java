/*
 * Plain holder of nineteen public string fields covering room, project, customer and user data.
 * Flag-like fields such as is_selected_project and is_use are strings too, so compare them as
 * text.
 */
package com.galdarix.sunflower.model;

public class CurrentWuYeInfo {

    public String is_selected_project;
    public String room_id;
    public String project_id;
    public String room_name_full;
    public String build_id;
    public String associator_id;
    public String user_phone;
    public String user_name;
    public String project_name;
    public String is_invite;
    public String last_upd;
    public String phone;
    public String customer_certificate;
    public String customer_name;
    public String identity;
    public String row_id;
    public String is_flag;
    public String created;
    public String is_use;
}
