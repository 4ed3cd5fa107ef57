package com.netease.nim.uikit.business.session.api;

/**
 * One property binding of the user, parsed by Gson in User.load. User matches project_id against
 * the current project and uses is_selected_project "1" to pick among several. It copies
 * intellect_flag and type into the current fields read by isAccessControl and isExpand.
 */
public class WuYeInfo {
    public String room_id;
    public String project_id;
    public String row_id;
    public String build_id;
    public String customer_name;
    public String room_name_full;
    public String project_name;
    public String is_use;
    public String type;
    public String identity;
    public String user_name;
    public String user_phone;
    public String phone;
    public String customer_certificate;
    public String created;
    public String last_upd;
    public String is_flag;
    public String is_invite;
    public String intellect_flag;

    public String city_id;
    public String project_type;
    public String associator_id;
    public String is_selected_project;
}
