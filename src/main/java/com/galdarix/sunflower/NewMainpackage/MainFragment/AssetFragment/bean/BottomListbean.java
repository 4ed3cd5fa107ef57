/*
 * Holds one row of the bottom list: publisher, contact, room, building, project and price data,
 * all as strings, plus a list of image strings. The class has only getters and setters, with no
 * validation and no defaults. Every field stays null until set, so callers must check before use.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.bean;

import java.util.List;

public class BottomListbean {
    private String id;
    private String publisher_id;
    private String prm_desc;
    /**
     * The name, mobile and call contact fields are independent strings with no format check.
     */
    private String prm_contact_name;
    private String prm_contact_mobile;
    private String prm_contact_call;
    private String prm_household;
    /**
     * Area, money, like count and click count are strings, so any arithmetic or sorting needs
     * parsing, and the caller has to handle empty or non-numeric text.
     */
    private String prm_area;
    private String prm_classify_name;
    /**
     * This is a string flag, not a boolean, and nothing here ties it to whether image_list is
     * empty or null.
     */
    private String is_image;
    private String prm_manage_type_name;
    private String prm_money;
    /**
     * The money value and its type name are kept apart, and nothing here checks that they agree.
     */
    private String prm_money_type_name;
    /**
     * Counts are held as strings, so raising one means parsing it, adding to it and writing the
     * text back through the setter.
     */
    private String prm_like_num;
    private String prm_click_num;
    /**
     * created_date and add_date are both unparsed strings, and this class neither converts them
     * nor keeps them consistent.
     */
    private String created_date;
    /**
     * id, row_id and room_id are independent fields, and setting one does not change the others.
     */
    private String row_id;
    private String room_id;
    private String project_id;
    /**
     * This full room name sits alongside room_id and build_name, and none of them is derived from
     * another here.
     */
    private String room_name_full;
    private String build_id;
    /**
     * This is separate from project_id, and no link between the two is enforced here.
     */
    private String son_project_id;
    private String project_name;
    private String nick_name;
    private String member_avatar;
    private String build_name;
    private String add_date;
    /**
     * The list reference is stored and returned as is, without a copy.
     */
    private List<String> image_list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPublisher_id() {
        return publisher_id;
    }

    public void setPublisher_id(String publisher_id) {
        this.publisher_id = publisher_id;
    }

    public String getPrm_desc() {
        return prm_desc;
    }

    public void setPrm_desc(String prm_desc) {
        this.prm_desc = prm_desc;
    }

    public String getPrm_contact_name() {
        return prm_contact_name;
    }

    public void setPrm_contact_name(String prm_contact_name) {
        this.prm_contact_name = prm_contact_name;
    }

    public String getPrm_contact_mobile() {
        return prm_contact_mobile;
    }

    public void setPrm_contact_mobile(String prm_contact_mobile) {
        this.prm_contact_mobile = prm_contact_mobile;
    }

    public String getPrm_contact_call() {
        return prm_contact_call;
    }

    public void setPrm_contact_call(String prm_contact_call) {
        this.prm_contact_call = prm_contact_call;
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

    public String getPrm_classify_name() {
        return prm_classify_name;
    }

    public void setPrm_classify_name(String prm_classify_name) {
        this.prm_classify_name = prm_classify_name;
    }

    public String getIs_image() {
        return is_image;
    }

    public void setIs_image(String is_image) {
        this.is_image = is_image;
    }

    public String getPrm_manage_type_name() {
        return prm_manage_type_name;
    }

    public void setPrm_manage_type_name(String prm_manage_type_name) {
        this.prm_manage_type_name = prm_manage_type_name;
    }

    public String getPrm_money() {
        return prm_money;
    }

    public void setPrm_money(String prm_money) {
        this.prm_money = prm_money;
    }

    public String getPrm_money_type_name() {
        return prm_money_type_name;
    }

    public void setPrm_money_type_name(String prm_money_type_name) {
        this.prm_money_type_name = prm_money_type_name;
    }

    public String getPrm_like_num() {
        return prm_like_num;
    }

    public void setPrm_like_num(String prm_like_num) {
        this.prm_like_num = prm_like_num;
    }

    public String getPrm_click_num() {
        return prm_click_num;
    }

    public void setPrm_click_num(String prm_click_num) {
        this.prm_click_num = prm_click_num;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getRow_id() {
        return row_id;
    }

    public void setRow_id(String row_id) {
        this.row_id = row_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getRoom_name_full() {
        return room_name_full;
    }

    public void setRoom_name_full(String room_name_full) {
        this.room_name_full = room_name_full;
    }

    public String getBuild_id() {
        return build_id;
    }

    public void setBuild_id(String build_id) {
        this.build_id = build_id;
    }

    public String getSon_project_id() {
        return son_project_id;
    }

    public void setSon_project_id(String son_project_id) {
        this.son_project_id = son_project_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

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

    public String getBuild_name() {
        return build_name;
    }

    public void setBuild_name(String build_name) {
        this.build_name = build_name;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    /**
     * Returns the stored reference, so changes made through it alter this bean's list, and returns
     * null if the list was never set.
     */
    public List<String> getImage_list() {
        return image_list;
    }

    /**
     * Keeps the caller's list, so later edits the caller makes to it show up here too.
     */
    public void setImage_list(List<String> image_list) {
        this.image_list = image_list;
    }
}
