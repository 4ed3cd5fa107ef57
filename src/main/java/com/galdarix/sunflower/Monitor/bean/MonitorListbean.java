/*
 * Stores one camera row as eight strings with plain getters and setters and no logic. Whether the
 * camera may be played depends on monitor_type together with status and is_pass. All three are
 * kept as text, so checks compare against strings such as "1" or "2".
 */
package com.galdarix.sunflower.Monitor.bean;

/**
 * One camera of the project: name, picture, type (1 public, 2 needs an approved application),
 * the application's status and pass flag, and the camera's codes for the player.
 */
public class MonitorListbean {

    private String monitor_name;
    private String monitor_img;
    /**
     * A string, not an int, so null or any value other than "1" or "2" fits neither documented
     * type.
     */
    private String monitor_type;
    private String status;
    /**
     * Sits beside status as a second application field; neither is parsed or checked in this
     * class.
     */
    private String is_pass;
    private String monitor_code;
    private String staging_id;
    private String project_id;

    public String getMonitor_name() {
        return monitor_name;
    }

    public void setMonitor_name(String monitor_name) {
        this.monitor_name = monitor_name;
    }

    public String getMonitor_img() {
        return monitor_img;
    }

    public void setMonitor_img(String monitor_img) {
        this.monitor_img = monitor_img;
    }

    public String getMonitor_type() {
        return monitor_type;
    }

    public void setMonitor_type(String monitor_type) {
        this.monitor_type = monitor_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIs_pass() {
        return is_pass;
    }

    public void setIs_pass(String is_pass) {
        this.is_pass = is_pass;
    }

    public String getMonitor_code() {
        return monitor_code;
    }

    public void setMonitor_code(String monitor_code) {
        this.monitor_code = monitor_code;
    }

    public String getStaging_id() {
        return staging_id;
    }

    public void setStaging_id(String staging_id) {
        this.staging_id = staging_id;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }
}
