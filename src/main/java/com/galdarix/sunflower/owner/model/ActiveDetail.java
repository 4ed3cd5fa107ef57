/*
 * Holds one activity's details as public fields: text values, a list of goods and a list of
 * evaluations, with no behavior of its own.
 */
package com.galdarix.sunflower.owner.model;

import java.util.List;

public class ActiveDetail {

    public String activity_id;
    public String activity_title;
    public String is_join;
    public String status;
    public String is_end;
    public String is_people_full;
    public String create_id;
    public String project_id;
    public String activity_content;
    public String contacts;
    public String mobile;
    public String address;
    public String start_time;
    public String end_time;
    public String fee;
    public String need;
    public String images;
    public String join_num;
    public String add_time;
    public String member_limit_num;
    public String activity_intro;
    public String close_time;
    public String is_close;
    public String share_url;
    public String url;




    /**
     * Both lists can be absent; evaluate reuses the EvaluateList type shared with discussion
     * lists.
     */
    public List<ActiveGoodsList> activity_goods;
    public List<EvaluateList> evaluate;

    /**
     * A non-static inner class, so each instance is tied to an enclosing ActiveDetail.
     */
    public  class ActiveGoodsList{

       public String  goods_image;
       public String  goods_name;
        public String goods_price;
        public String goods_url;
    }





    /**
     * Count kept as text, so callers must parse it before doing arithmetic.
     */
    public String evaluate_count;

}
