/*
 * Holds one neighbourhood post in public fields plus a few getters; all fields are strings except
 * the three lists. The post and both nested types implement Serializable, so a whole post, with
 * its likes and comments, can go into an Intent or Bundle as one extra.
 */
package com.galdarix.sunflower.NeighborhoodCircle.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * One post of the neighbourhood circle as the note lists give it: its author, text, images, likes
 * and comments.
 */
public class NeighborhoodBean implements Serializable {
    public String id;
    public String member_id;
    public String nick_name;
    public String member_avatar;
    public String note_desc;
    public String add_time;
    /**
     * is_like and is_steward are text flags, not booleans, and must be compared as strings.
     */
    public String is_like;
    public String is_steward;
    public String classify_name;
    /**
     * The three lists have no default value, so each is null until assigned.
     */
    public List<String> note_img;
    public List<like_list> like_list;
    public List<comment_list> comment_list;

    public String getId() {
        return id;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getIs_like() {
        return is_like;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getAdd_time() {
        return add_time;
    }

    public List<comment_list> getComment_list() {
        return comment_list;
    }

    public List<String> getNote_img() {
        return note_img;
    }

    public List<like_list> getLike_list() {
        return like_list;
    }

    /** A member who liked the post. */
    public static class like_list implements Serializable {
        /**
         * This like_list has no avatar field. The avatar adapter reads member_avatar from
         * LinLiNewBean.like_list instead.
         */
        public String id;
        public String member_id;
        public String nick_name;
    }

    /** A comment, or a reply to one (comment_id and reply_name name the comment answered). */
    public static class comment_list implements Serializable {
        public String id;
        public String comment_id;
        public String add_time;
        public String comment;
        public String member_id;
        public String steward_flag;
        public String member_name;
        public String nick_name;
        public String reply_name;
        public String member_avatar;

        public String getComment() {
            return comment;
        }

        public String getMember_name() {
            return member_name;
        }

        public String getReply_name() {
            return reply_name;
        }
    }
}
