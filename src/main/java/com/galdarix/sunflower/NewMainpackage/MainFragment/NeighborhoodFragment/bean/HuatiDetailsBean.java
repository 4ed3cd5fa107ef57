/*
 * Holds one topic contribution, as received, with the topic's heading, the author, pictures, like
 * state and replies. Strings are not parsed and lists may be null. Replies use the nested
 * ReplyListBean, which carries an id; the reply type in NeightborListBean's topic list has none.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.bean;

import java.util.List;

/**
 * One member's contribution to a topic (participate_id), with its pictures, likes and replies; banner_img and topic are the topic's own.
 */
public class HuatiDetailsBean {
    /**
     * participate_id and topic_id are separate keys: several contributions share one topic_id, and
     * each has its own participate_id.
     */
    private String participate_id;
    private String topic_id;
    private String topic;
    private String banner_img;
    private String member_id;
    private String member_name;
    private String member_avatar;
    private String project_name;
    private String content;
    /**
     * May be null or empty, so check both before indexing.
     */
    private List<String> images;
    /**
     * is_like is a string flag compared by value. like_num is a count held as text, so adding one
     * means parsing it: "12" becomes "13". Integer.parseInt throws on null or non-numeric text.
     */
    private String is_like;
    private String like_num;
    /**
     * num is kept as received text; nothing here reads or changes it.
     */
    private String num;
    /**
     * time is display text as received and is not parsed into a date here.
     */
    private String time;
    /**
     * May be null or empty; each entry is a ReplyListBean below.
     */
    private List<ReplyListBean> reply_list;

    public String getParticipate_id() {
        return participate_id;
    }

    public void setParticipate_id(String participate_id) {
        this.participate_id = participate_id;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getBanner_img() {
        return banner_img;
    }

    public void setBanner_img(String banner_img) {
        this.banner_img = banner_img;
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

    public String getMember_avatar() {
        return member_avatar;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<ReplyListBean> getReply_list() {
        return reply_list;
    }

    public void setReply_list(List<ReplyListBean> reply_list) {
        this.reply_list = reply_list;
    }

    /** One reply (id); review_member_* name the member replied to, if any. */
    public static class ReplyListBean {
        /**
         * id picks out this reply among the contribution's replies.
         */
        private String id;
        private String member_name;
        private String reply;
        /**
         * Check review_member_id for null and for empty text before showing review_member_name,
         * since an absent key leaves it null.
         */
        private String review_member_id;
        private String review_member_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getReply() {
            return reply;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public String getReview_member_id() {
            return review_member_id;
        }

        public void setReview_member_id(String review_member_id) {
            this.review_member_id = review_member_id;
        }

        public String getReview_member_name() {
            return review_member_name;
        }

        public void setReview_member_name(String review_member_name) {
            this.review_member_name = review_member_name;
        }
    }
}
