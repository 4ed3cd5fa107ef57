/*
 * Holds one answer about the member's staff application as plain strings, with paired getters and
 * setters and no checks or conversion. Callers decide what to show from user_status by string
 * value, so "1" must be tested with equals rather than ==. Any field the answer leaves out stays
 * null.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.GardenMineFragment.Bean;

/**
 * The member's staff application in the current community: user_status "1" under review, "2" passed, "3" refused.
 */
public class MyStatusBean {
    private String user_name;
    private String emp_number;
    private String mobile;
    private String department_name;
    /**
     * create_time is kept as the text received; nothing here parses it into a date.
     */
    private String create_time;
    private String user_status;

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

    public String getUser_status() {
        return user_status;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }
}
