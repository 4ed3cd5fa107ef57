/*
 * Holds one room entry for the member, linking the room to its building and project with
 * String-only fields, including flags such as is_selected_project and drive_flag.
 */
package com.galdarix.sunflower.owner.model;

public class MyRoomList {

    public String build_id;
    public String build_name;
    public String customer_name;
    public String drive_flag;
    public String is_selected_project;
    public String park_duration;
    public String phone;
    public String project_id;
        public String project_name;
        public String project_type;
        public String room_id;
        public String room_name_full;
        public String row_id;
        public String type;





}
