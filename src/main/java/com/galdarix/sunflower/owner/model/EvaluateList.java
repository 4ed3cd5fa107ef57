/*
 * Holds one evaluation or comment entry with author fields and like information; all scalar values
 * are Strings.
 */
package com.galdarix.sunflower.owner.model;

import java.util.List;

public class EvaluateList {

    public String activity_id;
    public String activity_title;
    public String add_time;
    public String comment_to_id;
    public String comment_to_name;
    public String contents;
    public String member_id;
    public String member_name;
    public String words_id;
    public String thumb_up;

    public String count_good;

    /**
     * The field and its element type share the name count_good_images; here the name resolves to
     * the inner class below.
     */
    public List<count_good_images> count_good_images;

    public String nickname;

    public String member_avatar;

    public String is_my_evaluate;

    public String id;




    /**
     * Non-static inner class, so creating one needs an enclosing EvaluateList instance.
     */
    public class count_good_images {


        public String image_url;
        public String member_avatar;
        public String member_id;
        public String member_name;


    }


}
