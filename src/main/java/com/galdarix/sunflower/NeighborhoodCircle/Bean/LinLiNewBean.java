/*
 * Holds one record as private fields behind get and set pairs: plain strings, a string list, an
 * EvaluateBean summary and two lists of nested objects. The nested comment_list and like_list
 * classes expose public fields and also have accessors for them. Both implement Serializable,
 * while the outer class and EvaluateBean do not. toString prints every top-level field. The nested
 * classes define no toString, so evaluate and the list elements print in Object's default
 * class@hash form.
 */
package com.galdarix.sunflower.NeighborhoodCircle.Bean;

import java.io.Serializable;
import java.util.List;

public class LinLiNewBean {

    /**
     * add_time : 1582618253
     * classify_name : 芒果TV
     * evaluate : {"evaluate_count":"1","id":"5e537c4d5243ab75f885a559","little_satisfied":0,"no_satisfied":0,"satisfied":0,"satisfied_avg":0,"satisfied_count":0,"satisfied_percent":0}
     * id : 5e579dcd5243ab1d3c584172
     * is_like : 0
     * is_steward : 0
     * member_avatar :
     * member_id :
     * nick_name :
     * note_desc :
     * comment_list : []
     * like_list : []
     * note_img : []
     */

    private String add_time;
    private String classify_name;
    private EvaluateBean evaluate;
    /**
     * Every field here starts null until a setter fills it. add_time, is_like and is_steward are
     * Strings, so times and flags are compared or parsed as text.
     */
    private String id;
    private String is_like;
    private String is_steward;
    private String member_avatar;
    private String member_id;
    private String nick_name;
    private String note_desc;
    /**
     * The list fields keep whatever List the setter receives, and the getters return that same
     * object, so edits made through a getter change this bean.
     */
    private List<comment_list> comment_list;
    private List<like_list> like_list;
    private List<String> note_img;

    @Override
    public String toString() {
        // Null fields print as "null"; lists print through their own toString, one element at a
        // time.
        return "LinLiNewBean{" +
                "add_time='" + add_time + '\'' +
                ", classify_name='" + classify_name + '\'' +
                ", evaluate=" + evaluate +
                ", id='" + id + '\'' +
                ", is_like='" + is_like + '\'' +
                ", is_steward='" + is_steward + '\'' +
                ", member_avatar='" + member_avatar + '\'' +
                ", member_id='" + member_id + '\'' +
                ", nick_name='" + nick_name + '\'' +
                ", note_desc='" + note_desc + '\'' +
                ", comment_list=" + comment_list +
                ", like_list=" + like_list +
                ", note_img=" + note_img +
                '}';
    }

    /**
     * The getter and setter pairs below map one-to-one onto the private fields, with no validation
     * or conversion.
     */
    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getClassify_name() {
        return classify_name;
    }

    public void setClassify_name(String classify_name) {
        this.classify_name = classify_name;
    }

    /**
     * Returns the nested object itself, so changes to it are seen through this bean.
     */
    public EvaluateBean getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(EvaluateBean evaluate) {
        this.evaluate = evaluate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getIs_steward() {
        return is_steward;
    }

    public void setIs_steward(String is_steward) {
        this.is_steward = is_steward;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getNote_desc() {
        return note_desc;
    }

    public void setNote_desc(String note_desc) {
        this.note_desc = note_desc;
    }

    /**
     * Returns the live list. When the field was never set, the caller gets null, not an empty
     * list.
     */
    public List<comment_list> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<comment_list> comment_list) {
        this.comment_list = comment_list;
    }

    public List<like_list> getLike_list() {
        return like_list;
    }

    public void setLike_list(List<like_list> like_list) {
        this.like_list = like_list;
    }

    public List<String> getNote_img() {
        return note_img;
    }

    public void setNote_img(List<String> note_img) {
        this.note_img = note_img;
    }


    /**
     * One comment entry. The public fields and the accessors reach the same storage, so either
     * style can fill it. Serializable lets it be written with Java serialization.
     */
    public static class comment_list implements Serializable {
        /**
         * "member_id":"",
         * "room_id":"",
         * "room_name_full":"1-1-101",
         * "is_steward":0,
         * "steward_flag":1,
         * "add_time":1589948361,
         * "comment":"你好啊？"
         */

        public String id;
        public String comment_id;
        public String add_time;
        public String comment;
        public String room_id;
        public String room_name_full;
        public String member_id;
        public String steward_flag;//0不是管家
        public String member_name;
        public String nick_name;
        public String is_steward;
        public String reply_name;
        public String member_avatar;

        /**
         * The accessors below cover every field of this class, and each returns or replaces the
         * value as is.
         */
        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getComment_id() {
            return comment_id;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public String getSteward_flag() {
            return steward_flag;
        }

        public void setSteward_flag(String steward_flag) {
            this.steward_flag = steward_flag;
        }

        public String getReply_name() {
            return reply_name;
        }

        public void setReply_name(String reply_name) {
            this.reply_name = reply_name;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getIs_steward() {
            return is_steward;
        }

        public void setIs_steward(String is_steward) {
            this.is_steward = is_steward;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getRoom_name_full() {
            return room_name_full;
        }

        public void setRoom_name_full(String room_name_full) {
            this.room_name_full = room_name_full;
        }

        /**
         * add_time is a String here even though the sample above shows a number, so callers
         * convert it themselves.
         */
        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }
    }

    /**
     * One like entry with five public String fields, each also reachable through an accessor pair.
     * member_id appears in the fields but not in the sample above.
     */
    public static class like_list implements Serializable {
        /**
         * id : 5e5861465243ab1f1c836311
         * member_name :
         * nick_name :
         * member_avatar :
         */

        public String id;
        public String member_name;
        public String nick_name;
        public String member_avatar;
        public String member_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }
    }

    /**
     * Rating summary held in private fields: evaluate_count, id and satisfied_percent are Strings,
     * and the other five are ints. The int fields default to 0, so an unset value reads the same
     * as a real zero.
     */
    public static class EvaluateBean {
        /**
         * evaluate_count : 1
         * id : 5e537c4d5243ab75f885a559
         * little_satisfied : 0
         * no_satisfied : 0
         * satisfied : 0
         * satisfied_avg : 0
         * satisfied_count : 0
         * satisfied_percent : 0
         */

        private String evaluate_count;
        private String id;
        private int little_satisfied;
        private int no_satisfied;
        private int satisfied;
        private int satisfied_avg;
        private int satisfied_count;
        /**
         * The sample shows satisfied_percent as 0, but it is a String, so the percentage reaches
         * callers as text.
         */
        private String satisfied_percent;

        /**
         * Each accessor pair below reads or writes one field as is. The int setters take whole
         * numbers only, so satisfied_avg cannot hold a fractional average.
         */
        public String getEvaluate_count() {
            return evaluate_count;
        }

        public void setEvaluate_count(String evaluate_count) {
            this.evaluate_count = evaluate_count;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * little_satisfied, no_satisfied and satisfied are independent ints; nothing here keeps
         * them consistent with satisfied_count or evaluate_count.
         */
        public int getLittle_satisfied() {
            return little_satisfied;
        }

        public void setLittle_satisfied(int little_satisfied) {
            this.little_satisfied = little_satisfied;
        }

        public int getNo_satisfied() {
            return no_satisfied;
        }

        public void setNo_satisfied(int no_satisfied) {
            this.no_satisfied = no_satisfied;
        }

        public int getSatisfied() {
            return satisfied;
        }

        public void setSatisfied(int satisfied) {
            this.satisfied = satisfied;
        }

        public int getSatisfied_avg() {
            return satisfied_avg;
        }

        public void setSatisfied_avg(int satisfied_avg) {
            this.satisfied_avg = satisfied_avg;
        }

        /**
         * The setter accepts any int, negatives included.
         */
        public int getSatisfied_count() {
            return satisfied_count;
        }

        public void setSatisfied_count(int satisfied_count) {
            this.satisfied_count = satisfied_count;
        }

        /**
         * Returns the percentage text unchanged, or null until it is set.
         */
        public String getSatisfied_percent() {
            return satisfied_percent;
        }

        public void setSatisfied_percent(String satisfied_percent) {
            this.satisfied_percent = satisfied_percent;
        }
    }
}
