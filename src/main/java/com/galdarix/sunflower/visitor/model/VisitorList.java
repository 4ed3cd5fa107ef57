/*
 * Models the visitor list reply. visit_list holds one entry per visitor, and the fragment hands it
 * to onLoaded as a page.
 */
package com.galdarix.sunflower.visitor.model;

import java.util.List;

public class VisitorList {
    public List<VisitorInfo> visit_list;
    /**
     * This inner VisitorInfo is separate from the model class VisitorInfo in this package and has
     * more fields, including names, parking and code_url. Every value is a String.
     */
    public class VisitorInfo{
        public String row_id;
        public String visitor_id;
        public String visitor_room_id;
        public String visitor_type;
        public String visitor_name;
        public String visitor_sex;
        public String visitor_phone;
        public String visit_date;
        public String visitor_number;
        public String is_car;
        public String car_number;
        public String park_duration;
        public String park_spaceNo;     //车位号
        public String visitor_remarks;
        public String come_date;
        public String leave_date;
        public String is_register;
        public String code;
        public String validity_date;
        public String business_id;
        public String active_flag;
        public String created;
        public String created_by;
        public String last_upd;
        public String last_upd_by;
        public String build_name;
        public String room_name_full;
        public String code_url;
        public String member_name;
        public String member_mobile;
        public String steward_name;
        public String visitor_room_name;
        public String project_name;
    }
}
