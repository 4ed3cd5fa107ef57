/*
 * Holds nine string fields about a room and its household. Each field is read and written through
 * a plain getter and setter, with no checks or conversion. Fields start as null and stay null
 * until they are set. Unlike KzfBean, this class does not implement Serializable, so it cannot be
 * passed where a Serializable is required.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang.Bean;

public class HaveHouseBean {

    private String row_id;

    private String project_id;

    private String project_name;

    private String room_name_full;

    private String household_id;

    private String household_name;

    private String room_floor_space;

    private String id;

    /**
     * room_id is declared last, but its accessors come first; field order has no effect on
     * behaviour here.
     */
    private String room_id;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getRow_id() {
        return row_id;
    }

    public void setRow_id(String row_id) {
        this.row_id = row_id;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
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

    public String getHousehold_id() {
        return household_id;
    }

    public void setHousehold_id(String household_id) {
        this.household_id = household_id;
    }

    /**
     * Floor space is kept as text, and nothing here parses it, so any numeric use must convert it
     * at the call site.
     */
    public String getRoom_floor_space() {
        return room_floor_space;
    }

    public void setRoom_floor_space(String room_floor_space) {
        this.room_floor_space = room_floor_space;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHousehold_name() {
        return household_name;
    }

    public void setHousehold_name(String household_name) {
        this.household_name = household_name;
    }


}
