/*
 * Holds one staff application as eight strings with plain getters and setters. Its user_status
 * uses the same "1", "2" and "3" codes that StaffListActivity gives to its three pages.
 */
package com.galdarix.sunflower.NewMainpackage.StaffEnter.Bean;

/**
 * One staff entry of a company (wy_company_staff/wyGetStaffList). user_status is "1" waiting,
 * "2" passed, "3" refused; is_vip is "0" or "1". Field names are the server's JSON keys.
 */
public class StaffListBean {
    private String id;
    private String user_name;
    private String emp_number;
    private String mobile;
    private String department_name;
    /**
     * Kept as the server's text and not parsed here.
     */
    private String create_time;
    /**
     * A string flag, so a check compares it to "1" instead of treating it as a boolean.
     */
    private String is_vip;
    /**
     * Compared as text; StaffListActivity's STATES array lists the same three values in tab order,
     * so a new state means changing both places.
     */
    private String user_status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getEmp_number() {
        return emp_number;
    }

    public void setEmp_number(String emp_number) {
        this.emp_number = emp_number;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public String getUser_status() {
        return user_status;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }
}
