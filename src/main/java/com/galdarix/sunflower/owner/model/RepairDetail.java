/*
 * Holds the full record of one repair order. Scalar values are Strings, while images and
 * service_images are lists.
 */
package com.galdarix.sunflower.owner.model;

import java.util.List;

public class RepairDetail {

    public String add_time;
    public String build_id;
    public String description;
    public String evaluate_content;
    public String evaluate_msg;
    public String finish_time;
    public String id;

    public String is_delete;
    public String is_return;
    public String is_warning;
    public String member_id;
    public String member_mobile;
    public String member_name;
    public String order_status;
    public String project_class_id;
    public String project_class_name;
    public String project_id;

    public String room_name_full;
    public String room_id;
    public String satisfied;
    public String service_description;

    public String sn;
    public String steward_id;
    public String steward_time;
    public String update_time;

    public String work_name;

    public String skip_desc;
    /**
     * These are List<String> here, whereas RepairHistory.RepairList holds the same-named fields as
     * single Strings.
     */
    public List<String> images;
    public List<String> service_images;
}
