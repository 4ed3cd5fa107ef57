/*
 * Plain data holder for one staff member record: String fields for the member, the project and the
 * job, plus a nested EvaluateBean with the member's satisfaction tallies. Field names keep the
 * snake_case keys of the sample record in the doc comment. Each field has a plain getter and
 * setter with no checks or conversion, so whatever is set is returned unchanged.
 */
package com.galdarix.sunflower.NewMainpackage.TelWuYepackge;

public class TelWuyeBean {

    /**
     * is_comment : 0
     * member_mobile :
     * member_avatar :
     * member_id : 8060
     * member_name :
     * project_name : 阿里云社区
     * evaluate : {"satisfied_avg":0,"satisfied":0,"no_satisfied":0,"little_satisfied":0,"evaluate_count":0,"satisfied_percent":"-"}
     * project_id : 123
     * job_id : 117
     * nick_name : 匿名用户
     * job_info : ,生活管家
     * job_place : 生活管家
     */

    private String is_comment;
    /**
     * Identifiers such as member_id, project_id and job_id are Strings, so a sample value like
     * 8060 is held as text; parse it before any arithmetic or numeric comparison.
     */
    private String member_mobile;
    private String member_avatar;
    private String member_id;
    private String member_name;
    private String project_name;
    /**
     * The only member that is not a String; it stays null until setEvaluate is called, so callers
     * of getEvaluate must handle null before reading any count.
     */
    private EvaluateBean evaluate;
    private String project_id;
    private String job_id;
    private String nick_name;
    /**
     * In the sample, job_info starts with a comma while job_place holds the same label without it,
     * so the two fields are not interchangeable for display.
     */
    private String job_info;
    private String job_place;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getJob_place() {
        return job_place;
    }

    public void setJob_place(String job_place ) {
        this.job_place = job_place;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getJob_id() {
        return job_id;
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getJob_info() {
        return job_info;
    }

    public void setJob_info(String job_info) {
        this.job_info = job_info;
    }

    /**
     * The flag is text ("0" in the sample), so compare it with equals rather than treating it as a
     * boolean or a number.
     */
    public String getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(String is_comment) {
        this.is_comment = is_comment;
    }

    public String getMember_mobile() {
        return member_mobile;
    }

    public void setMember_mobile(String member_mobile) {
        this.member_mobile = member_mobile;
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

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public EvaluateBean getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(EvaluateBean evaluate) {
        this.evaluate = evaluate;
    }

    /**
     * Static, so it can be built on its own and then set onto the outer bean; it holds no
     * reference to a TelWuyeBean.
     */
    public static class EvaluateBean {
        /**
         * satisfied_avg : 0
         * satisfied : 0
         * no_satisfied : 0
         * little_satisfied : 0
         * evaluate_count : 0
         * satisfied_percent : -
         */

        private int satisfied_avg;
        /**
         * The count fields are int, so an unset tally reads as 0 rather than null, and a zero
         * count cannot be told apart from a missing one.
         */
        private int satisfied;
        private int no_satisfied;
        private int little_satisfied;
        private int evaluate_count;
        /**
         * Kept as a String because the sample holds "-" here next to a zero evaluate_count, a
         * value no int could carry.
         */
        private String satisfied_percent;

        public int getSatisfied_avg() {
            return satisfied_avg;
        }

        public void setSatisfied_avg(int satisfied_avg) {
            this.satisfied_avg = satisfied_avg;
        }

        public int getSatisfied() {
            return satisfied;
        }

        public void setSatisfied(int satisfied) {
            this.satisfied = satisfied;
        }

        public int getNo_satisfied() {
            return no_satisfied;
        }

        public void setNo_satisfied(int no_satisfied) {
            this.no_satisfied = no_satisfied;
        }

        public int getEvaluate_count() {
            return evaluate_count;
        }

        public void setEvaluate_count(int evaluate_count) {
            this.evaluate_count = evaluate_count;
        }

        public String getSatisfied_percent() {
            return satisfied_percent;
        }

        public void setSatisfied_percent(String satisfied_percent) {
            this.satisfied_percent = satisfied_percent;
        }

        public int getLittle_satisfied() {
            return little_satisfied;
        }

        public void setLittle_satisfied(int little_satisfied) {
            this.little_satisfied = little_satisfied;
        }
    }
}
