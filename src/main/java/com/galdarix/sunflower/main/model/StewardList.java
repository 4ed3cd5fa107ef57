/*
 * Describes one steward entry: job, member and project details, a local selection flag, and nested
 * evaluation statistics.
 */
package com.galdarix.sunflower.main.model;

public class StewardList {
    public String is_comment;
    public String job_id;
    public String job_info;
    public String job_place;
    public String member_id;
    public String member_mobile;
    public String member_name;
    public String nick_name;
    public String project_id;
    public String project_name;
    /**
     * Starts false for each parsed entry and is changed only by client code.
     */
    public boolean is_selected=false;
    public EvaluateInfo evaluate;


    /**
     * Evaluation counts, averages and percentages, all held as strings.
     */
    public class EvaluateInfo{
        public String evaluate_count;
        public String id;
        public String little_satisfied;
        public String no_satisfied;
        public String satisfied;
        public String satisfied_avg;
        public String satisfied_percent;
    }
}
