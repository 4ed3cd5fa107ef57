/*
 * Holds one meeting-room booking as fastjson fills it from the booking list, through setters named
 * after the server's keys. It has no logic of its own.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi;

/**
 * One booking of a physical meeting room (wy_council/getCouncilOrderList). status: 1 waiting for
 * review, 3 rejected, 4 not used yet, 5 in use, 6 ended.
 */
public class YuYueJiLuModel {

    private String id;
    private String member_name;
    private String council_name;
    /**
     * Start and end stay the server's strings, and nothing here parses or compares them.
     */
    private String start_time;
    private String end_time;
    /**
     * An absent status keeps the int default of 0, which is none of the listed states.
     */
    private int status;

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

    public String getCouncil_name() {
        return council_name;
    }

    public void setCouncil_name(String council_name) {
        this.council_name = council_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
