/*
 * Holds one activity row for list screens, with every field, including times, counts and flags,
 * stored as a String and no behavior attached.
 */
package com.galdarix.sunflower.owner.model;

public class ActiveListDetail {
    public String day;
    public String vote_start_time;
    public String month;
    public String activity_id;
    public String activity_title;
    public String is_join;
    public String is_editor;
    public String is_people_full;
    /**
     * fee, need, join_num and sign_num are text too, so any numeric use needs parsing, and a null
     * must be handled.
     */
    public String fee;
    public String need;
    public String join_num;
    public String is_end;
    public String address;
    public String add_time;
    public String member_mobile;
    public String status;
    public String sign_num;
    public String end_time;
    public String start_time;
    public String close_time;
    public String is_close;
    public String member_name;
    public String member_id;
    public String create_id;
    public String project_id;
    public String activity_content;
    public String contacts;
    public String mobile;
    public String images;
    public String type;

}
