/*
 * Defines a Room table with one row per property binding: an auto-numbered key plus public string
 * columns that the database reads and writes directly.
 */
package com.galdarix.sunflower.db.Table;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * One property (room) binding of the member, as UserDatabase_Impl creates its table.
 */
@Entity
public class PropertyInfos {
    /**
     * Room fills this in on insert when it is left at 0, so new rows need no id of their own.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String project_id;
    public String project_name;
    public String room_id;
    public String build_id;
    public String room_name_full;
    public String is_selected_project;
    public String row_id;
    public String associator_id;
    public String customer_name;
    public String phone;
    public String is_use;
    public String is_flag;
    public String created;
    public String last_upd;
    public String customer_certificate;
    public String identity;
    public String user_phone;
    public String user_name;
    public String is_invite;
    public String intellect_flag;
    public String type;
    public String project_type;
}
