/*
 * Holds one row of the member's face list as seven strings with plain getters and setters. Every
 * value stays text, including audit_status. Code that branches on the review state therefore
 * compares strings such as "0", "1" or "2", not numbers.
 */
package com.galdarix.sunflower.Mineface.bean;

/**
 * One face entry of the member's list: whose face, for which room, and its review (audit_status 0
 * waiting, 1 passed, 2 refused, with the reason).
 */
public class FaceListBean {
    private String id;
    private String customer_name;
    private String project_name;
    private String room_name_full;
    /**
     * Left as the server's text, with no date parsing or formatting here.
     */
    private String create_time;
    /**
     * Kept as a string, so a null or unexpected value matches none of the three documented states
     * and must be handled by the caller.
     */
    private String audit_status;
    private String audit_reason;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getRoom_name_full() {
        return room_name_full;
    }

    public void setRoom_name_full(String room_name_full) {
        this.room_name_full = room_name_full;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(String audit_status) {
        this.audit_status = audit_status;
    }

    public String getAudit_reason() {
        return audit_reason;
    }

    public void setAudit_reason(String audit_reason) {
        this.audit_reason = audit_reason;
    }
}
