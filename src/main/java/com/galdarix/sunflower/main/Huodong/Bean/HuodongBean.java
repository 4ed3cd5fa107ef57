/*
 * Plain holder for one activity's details, filled by fastjson in HuodongDetailsAPI through its
 * public fields. There are no accessors, and every value arrives as a String, times and counts
 * included.
 */
package com.galdarix.sunflower.main.Huodong.Bean;

public class HuodongBean {
    public  String activity_id;
    public  String activity_title;
    public  String member_limit_num;//名额
    public  String project_id;
    public  String is_editor;
    public  String type;
    public  String status;
    public  String activity_content;
    public  String vote_start_time;
    public  String start_time;
    public  String end_time;
    public  String join_num;//参加人数
    public  String url;
    public  String share_url;
    public  String activty_status;

    public  String if_can_part;
    public  String goods_id;//活动绑定的商品id
    public  String icon_url;
    public  String create_id;
    public  String need;
    public  String contacts;
    public  String fee;
    public  String address;
    public  String mobile;
    public  String close_time;
    public  String add_time;
    /**
     * Stored as a single string, so any splitting into separate images is left to the consumer.
     */
    public  String images;
    public  String paper_desc;
}
