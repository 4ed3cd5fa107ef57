/*
 * Holds a single visitor's details as strings, nested under visitInfo.
 */
package com.galdarix.sunflower.visitor.model;

/**
 * 访客详情
 */

public class VisitorInfo {
    public Visit visitInfo;
    /**
     * Every field is a String, including dates and flags, so callers parse any values they need.
     */
    public class Visit {
        public String row_id;
        public String visitor_type;
        public String visitor_room_id;
        public String visitor_name;
        public String visitor_sex;
        public String visitor_phone;
        public String visit_date;
        public String visitor_number;
        public String car_number;
        public String visitor_id;
        public String validity_date;
        public String park_spaceNo;
        public String code;
        public String is_car;
        public String visitor_remarks;
        public String created;
        public String created_by;
        public String business_id;
        public String active_flag;
    }
}
