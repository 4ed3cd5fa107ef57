/*
 * Holds one page of a neighbourhood category as three lists, note, activity and topic, each with
 * its own nested type. The page's category decides which list a caller reads, and the others may
 * be null or empty. Posts reuse NeighborhoodBean.comment_list for their comments, so a change to
 * that type changes what this page holds too. Topics nest one level deeper: each topicBean carries
 * its contributions, and each contribution carries its replies. Every value stays the text
 * received; nothing here parses, counts or checks it, so the reader must handle null and empty
 * lists.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.bean;

import com.galdarix.sunflower.NeighborhoodCircle.Bean.NeighborhoodBean;

import java.util.List;

/**
 * One page of a neighbourhood category: its posts (note), activities and topics; only the lists
 * of the category asked for are filled.
 */
public class NeightborListBean {
    /**
     * Read when the category is neither 3 nor 5; check for null before looping.
     */
    private List<NoteBean> note;
    /**
     * Read for category 3; it may be null for the others.
     */
    private List<ActivityBean> activity;
    /**
     * Read for category 5; it may be null for the others.
     */
    private List<topicBean> topic;

    public List<NoteBean> getNote() {
        return note;
    }

    public void setNote(List<NoteBean> note) {
        this.note = note;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public void setActivity(List<ActivityBean> activity) {
        this.activity = activity;
    }

    public List<topicBean> getTopic() {
        return topic;
    }

    public void setTopic(List<topicBean> topic) {
        this.topic = topic;
    }

    /** One post of the neighbourhood, the same fields as NeighborhoodBean (its detail screen reads it as one). */
    public static class NoteBean {
        /**
         * id is the post's own key, separate from member_id, which names the author.
         */
        private String id;
        private String member_id;
        private String nick_name;
        private String member_avatar;
        private String note_desc;
        private String add_time;
        /**
         * A string flag compared by value. Nothing here keeps it in step with like_list, so a
         * caller that changes one must change the other.
         */
        private String is_like;
        /**
         * Picture addresses as a list, unlike ActivityBean.images, which is a single string.
         */
        private List<String> note_img;
        /**
         * The likers in order, each a Like_list; may be null or empty.
         */
        private List<Like_list> like_list;
        /**
         * Has the same type as NeighborhoodBean's comments, so these entries can be passed to code
         * written for that type.
         */
        private List<NeighborhoodBean.comment_list> comment_list;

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

        public String getNote_desc() {
            return note_desc;
        }

        public void setNote_desc(String note_desc) {
            this.note_desc = note_desc;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getIs_like() {
            return is_like;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        public List<String> getNote_img() {
            return note_img;
        }

        public void setNote_img(List<String> note_img) {
            this.note_img = note_img;
        }

        public List<Like_list> getLike_list() {
            return like_list;
        }

        public void setLike_list(List<Like_list> like_list) {
            this.like_list = like_list;
        }

        public List<NeighborhoodBean.comment_list> getComment_list() {
            return comment_list;
        }

        public void setComment_list(List<NeighborhoodBean.comment_list> comment_list) {
            this.comment_list = comment_list;
        }

        /** A member who liked the post. */
        public static class Like_list {
            /**
             * The fields are public and also have getters and setters; either way reaches the same
             * value.
             */
            public String id;
            /**
             * member_id names the liker. Comparing it with the current member's id tells whether
             * that member is among the likers, which is how is_like can be kept in step.
             */
            public String member_id;
            public String nick_name;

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

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }
        }
    }

    /** One community activity; type "1" is the owners' activity, is_close/is_join "1" when closed/joined. */
    public static class ActivityBean {
        /**
         * activity_id is the activity's own key; the other fields are display text as received.
         */
        private String activity_id;
        private String activity_title;
        private String activity_content;
        private String address;
        /**
         * A single string, unlike the list note_img, so it cannot be indexed as a list.
         */
        private String images;
        /**
         * close_time, day and month are kept as received text. Nothing here derives one from
         * another, so they can disagree if set separately.
         */
        private String close_time;
        private String day;
        private String month;
        /**
         * is_close, is_editor and is_join are string flags. Compare is_close and is_join with "1"
         * by value and treat null as not set; is_editor is kept as received.
         */
        private String is_close;
        private String is_editor;
        private String is_join;
        /**
         * join_num is a count held as text. Parsing "5" and adding one gives "6" after a join, and
         * Integer.parseInt throws on null or non-numeric text.
         */
        private String join_num;
        /**
         * Compared by value; null or any other code is not the owners' kind.
         */
        private String type;

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public String getActivity_title() {
            return activity_title;
        }

        public void setActivity_title(String activity_title) {
            this.activity_title = activity_title;
        }

        public String getActivity_content() {
            return activity_content;
        }

        public void setActivity_content(String activity_content) {
            this.activity_content = activity_content;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getClose_time() {
            return close_time;
        }

        public void setClose_time(String close_time) {
            this.close_time = close_time;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getIs_close() {
            return is_close;
        }

        public void setIs_close(String is_close) {
            this.is_close = is_close;
        }

        public String getIs_editor() {
            return is_editor;
        }

        public void setIs_editor(String is_editor) {
            this.is_editor = is_editor;
        }

        public String getIs_join() {
            return is_join;
        }

        public void setIs_join(String is_join) {
            this.is_join = is_join;
        }

        public String getJoin_num() {
            return join_num;
        }

        public void setJoin_num(String join_num) {
            this.join_num = join_num;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /** One topic with its latest contributions. */
    public static class topicBean {
        /**
         * topic_id keys the topic; topic and topic_detail are text as received.
         */
        private String topic_id;
        private String topic;
        private String topic_detail;
        /**
         * May be null or empty. Its entries carry neither participate_id nor topic_id, so the
         * enclosing topicBean's topic_id is the only key held here.
         */
        private List<ParticipateListBean> participate_list;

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

        public String getTopic_detail() {
            return topic_detail;
        }

        public void setTopic_detail(String topic_detail) {
            this.topic_detail = topic_detail;
        }

        public List<ParticipateListBean> getParticipate_list() {
            return participate_list;
        }

        public void setParticipate_list(List<ParticipateListBean> participate_list) {
            this.participate_list = participate_list;
        }

        /** One member's contribution to the topic. */
        public static class ParticipateListBean {
            /**
             * Shares the text, picture and like fields of HuatiDetailsBean, so values can be
             * copied across by name; the ids and banner_img exist only there.
             */
            private String content;
            private List<String> images;
            /**
             * A string flag and a count held as text, as in the post. Parsing like_num "0" and
             * adding one gives "1"; null or non-numeric text makes Integer.parseInt throw.
             */
            private String is_like;
            private String like_num;
            private String member_avatar;
            private String member_name;
            /**
             * num is kept as received; nothing here reads it.
             */
            private String num;
            private String project_name;
            private String time;
            /**
             * topic is held on each contribution as well as on topicBean; nothing here keeps the
             * two equal.
             */
            private String topic;
            /**
             * Replies of this type carry no id, unlike HuatiDetailsBean.ReplyListBean, so a single
             * reply cannot be addressed by key from here.
             */
            private List<ReplyListBean> reply_list;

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

            public String getMember_avatar() {
                return member_avatar;
            }

            public void setMember_avatar(String member_avatar) {
                this.member_avatar = member_avatar;
            }

            public String getMember_name() {
                return member_name;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getProject_name() {
                return project_name;
            }

            public void setProject_name(String project_name) {
                this.project_name = project_name;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getTopic() {
                return topic;
            }

            public void setTopic(String topic) {
                this.topic = topic;
            }

            public List<ReplyListBean> getReply_list() {
                return reply_list;
            }

            public void setReply_list(List<ReplyListBean> reply_list) {
                this.reply_list = reply_list;
            }

            /** One reply; review_member_* name the member replied to, if any. */
            public static class ReplyListBean {
                private String member_name;
                private String reply;
                /**
                 * review_member_id and review_member_name go together; check the id for null or
                 * empty text before showing the name.
                 */
                private String review_member_id;
                private String review_member_name;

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
    }
}
