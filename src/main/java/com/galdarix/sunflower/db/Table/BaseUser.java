package com.galdarix.sunflower.db.Table;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * table json中的对象，有的转为了string
 */
@Entity
public class BaseUser {
    /**
     * SQLite generates this key when a row is inserted with id 0, the default for a new instance.
     * Because BaseUserDao inserts with REPLACE, a nonzero id equal to an existing row's id
     * overwrites that row instead of adding a new one.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * The column name is the field name itself, so renaming a field such as member_id renames its
     * column and needs a schema version change and a migration.
     */
    private String member_id;
    private String member_name;
    private String nick_name;
    private String member_marriage;
    private String member_nation;
    private String member_sex;
    private String member_vstate;
    private String member_avatar;
    private String member_birthday;
    private String member_mobile;
    private String available_rc_balance;
    private String key;
    private String member_lv;
    private String store_info;

    /**
     * Room stores these as opaque text and does not check or parse any structure inside them.
     */
    private String wy_info;
    private String current_project_id;
    private String current_project_name;
    private String current_room_id;
    private String current_room_name_full;
    private String current_customer_name;
    private String current_row_id;
    private String current_build_id;
    private String current_type;
    private String current_intellect_flag;

    /**
     * This is the only field with an initial value: a BaseUser built with the default constructor
     * holds "1" here until setProject_type changes it, while every other String column starts as
     * null. Rows read back by Room get the stored column value through setProject_type instead.
     */
    private String project_type="1";



    /**
     * Because id is private, Room reads it through getId and writes it through setId. Every column
     * field below needs the same matching pair, and dropping either half stops Room from mapping
     * that column.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getMember_marriage() {
        return member_marriage;
    }

    public void setMember_marriage(String member_marriage) {
        this.member_marriage = member_marriage;
    }

    public String getMember_nation() {
        return member_nation;
    }

    public void setMember_nation(String member_nation) {
        this.member_nation = member_nation;
    }

    public String getMember_sex() {
        return member_sex;
    }

    public void setMember_sex(String member_sex) {
        this.member_sex = member_sex;
    }

    public String getMember_vstate() {
        return member_vstate;
    }

    public void setMember_vstate(String member_vstate) {
        this.member_vstate = member_vstate;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public String getMember_birthday() {
        return member_birthday;
    }

    public void setMember_birthday(String member_birthday) {
        this.member_birthday = member_birthday;
    }

    public String getMember_mobile() {
        return member_mobile;
    }

    public void setMember_mobile(String member_mobile) {
        this.member_mobile = member_mobile;
    }

    public String getAvailable_rc_balance() {
        return available_rc_balance;
    }

    public void setAvailable_rc_balance(String available_rc_balance) {
        this.available_rc_balance = available_rc_balance;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getMember_lv() {
        return member_lv;
    }

    public void setMember_lv(String member_lv) {
        this.member_lv = member_lv;
    }

    public String getStore_info() {
        return store_info;
    }

    public void setStore_info(String store_info) {
        this.store_info = store_info;
    }

    public String getWy_info() {
        return wy_info;
    }

    public void setWy_info(String wy_info) {
        this.wy_info = wy_info;
    }

    public String getCurrent_project_id() {
        return current_project_id;
    }

    public void setCurrent_project_id(String current_project_id) {
        this.current_project_id = current_project_id;
    }

    public String getCurrent_project_name() {
        return current_project_name;
    }

    public void setCurrent_project_name(String current_project_name) {
        this.current_project_name = current_project_name;
    }

    public String getCurrent_room_id() {
        return current_room_id;
    }

    public void setCurrent_room_id(String current_room_id) {
        this.current_room_id = current_room_id;
    }

    public String getCurrent_room_name_full() {
        return current_room_name_full;
    }

    public void setCurrent_room_name_full(String current_room_name_full) {
        this.current_room_name_full = current_room_name_full;
    }

    public String getCurrent_customer_name() {
        return current_customer_name;
    }

    public void setCurrent_customer_name(String current_customer_name) {
        this.current_customer_name = current_customer_name;
    }

    public String getCurrent_row_id() {
        return current_row_id;
    }

    public void setCurrent_row_id(String current_row_id) {
        this.current_row_id = current_row_id;
    }

    public String getCurrent_build_id() {
        return current_build_id;
    }

    public void setCurrent_build_id(String current_build_id) {
        this.current_build_id = current_build_id;
    }

    public String getCurrent_type() {
        return current_type;
    }

    public void setCurrent_type(String current_type) {
        this.current_type = current_type;
    }

    public String getCurrent_intellect_flag() {
        return current_intellect_flag;
    }

    public void setCurrent_intellect_flag(String current_intellect_flag) {
        this.current_intellect_flag = current_intellect_flag;
    }

    public String getProject_type() {
        return project_type;
    }

    public void setProject_type(String project_type) {
        this.project_type = project_type;
    }

    /**
     * accid and token are declared after the other accessors but are still columns of the same
     * table, since Room maps every non-ignored field wherever it appears in the class.
     */
    private String accid;
    private String token;

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
