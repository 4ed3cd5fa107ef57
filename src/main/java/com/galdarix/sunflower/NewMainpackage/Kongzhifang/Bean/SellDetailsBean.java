/*
 * Holds one listing's details as fastjson fills them through setters named after the keys. Every
 * value stays a string, or a list of strings, exactly as sent, so any number or date formatting
 * falls to the screen that shows it.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang.Bean;

import java.util.List;

/**
 * The details of one listing (wy_property_manage/wyGetPropertyInfo): the publisher, the price and
 * period, the text and the pictures. Field names are the server's JSON keys.
 */
public class SellDetailsBean {
    /**
     * The estate the listing belongs to.
     */
    private String project_name;
    /**
     * The publisher's avatar as the server sends it, alongside nick_name and publisher_id.
     */
    private String member_avatar;
    private String prm_desc;
    /**
     * The price is kept as text, so arithmetic on it needs parsing first, and a missing key leaves
     * it null.
     */
    private String prm_money;
    private String prm_household;
    private String prm_area;
    private String nick_name;
    private String publisher_id;
    /**
     * When the listing was published, as text.
     */
    private String created_date;
    /**
     * The listing period runs from prm_start_date to prm_end_date, both kept in the server's own
     * text format.
     */
    private String prm_start_date;
    private String prm_end_date;
    /**
     * The listing's pictures. It is null when the key is absent, so a caller looping over it must
     * check first.
     */
    private List<String> image_list;
    /** What the estate offers around the listing, shown as a grid of names. */
    private List<String> project;
    /** What the room itself comes with, shown as a grid of names. */
    private List<String> room;

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public String getPrm_desc() {
        return prm_desc;
    }

    public void setPrm_desc(String prm_desc) {
        this.prm_desc = prm_desc;
    }

    public String getPrm_money() {
        return prm_money;
    }

    public void setPrm_money(String prm_money) {
        this.prm_money = prm_money;
    }

    public String getPrm_household() {
        return prm_household;
    }

    public void setPrm_household(String prm_household) {
        this.prm_household = prm_household;
    }

    public String getPrm_area() {
        return prm_area;
    }

    public void setPrm_area(String prm_area) {
        this.prm_area = prm_area;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getPublisher_id() {
        return publisher_id;
    }

    public void setPublisher_id(String publisher_id) {
        this.publisher_id = publisher_id;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getPrm_start_date() {
        return prm_start_date;
    }

    public void setPrm_start_date(String prm_start_date) {
        this.prm_start_date = prm_start_date;
    }

    public String getPrm_end_date() {
        return prm_end_date;
    }

    public void setPrm_end_date(String prm_end_date) {
        this.prm_end_date = prm_end_date;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it change this bean.
     */
    public List<String> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<String> image_list) {
        this.image_list = image_list;
    }

    /**
     * May be null. SellitemAdapter turns a null list into an empty grid, so it can be handed over
     * directly.
     */
    public List<String> getProject() {
        return project;
    }

    public void setProject(List<String> project) {
        this.project = project;
    }

    /**
     * May be null, and is handled by SellitemAdapter the same way as project.
     */
    public List<String> getRoom() {
        return room;
    }

    public void setRoom(List<String> room) {
        this.room = room;
    }
}
