/*
 * Holds one steward row as fastjson fills it from the array that StewardListAPI parses, with text
 * fields kept as strings and a nested evaluation summary.
 */
package com.netease.nim.uikit.business.session.api;

public class StewardList {
    public String job_info;
    public String job_id;

    public String member_mobile;
    public String nick_name;
    public String member_avatar;
    public String member_id;
    public String project_id;
    public String member_name;
    public String job_place;
    public String project_name;
    public String is_comment;

    /**
     * Not set by the parser unless the JSON carries it, so it starts false and serves as a
     * client-side selection mark.
     */
    public boolean is_selected = false;

    public EvaluateInfo evaluate;

    /**
     * Evaluation counts and percentages for one steward, all kept as strings exactly as sent.
     */
    public class EvaluateInfo{
        public String id;
        public String evaluate_count;

        public String satisfied;
        public String satisfied_percent;
        public String satisfied_avg;

        public String little_satisfied;

        public String no_satisfied;


    }
}
