/*
 * Holds one activity entry as public fields with no logic. vote_count is a number while is_vote
 * stays a string flag, and url_list carries the entry's image links.
 */
package com.galdarix.sunflower.main.Huodong.Bean;

import java.util.List;

/**
 * One member's entry in an activity: who posted it, its text and images, and its votes.
 */
public class HuodonglistBean {
    public String id;
    public String member_id;
    public String member_nick;
    public String member_avatar;
    public String article_desc;
    public String add_time;
    /** "0" when the current member has not voted for it. */
    public String is_vote;
    public int vote_count;
    public List<UrlBean> url_list;

    public static class UrlBean {
        public String url;
    }
}
