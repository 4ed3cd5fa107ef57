/*
 * Carries one rating as six strings with plain getters and setters. The score and the date stay as
 * the server's text, so any arithmetic or date formatting falls to the code that shows them.
 */
package com.galdarix.sunflower.NewMainpackage.SheQuFuWuPingJia.Bean;

/**
 * One rating of a project (wy_evaluate/getProjectEvaList): who gave it, when, the overall score
 * and the advice. Field names are the server's JSON keys.
 */
public class XiangMuPingJiaBean {
    private String nick_name;
    /**
     * Stored exactly as received; nothing here checks that it is a usable picture address.
     */
    private String member_avatar;
    private String create_date;
    private String advice;
    private String project_name;
    /**
     * Held as text; it has to be parsed before it can be compared or averaged, and parsing fails
     * on null or on a value that is not a number.
     */
    private String e_score;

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

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getE_score() {
        return e_score;
    }

    public void setE_score(String e_score) {
        this.e_score = e_score;
    }
}
