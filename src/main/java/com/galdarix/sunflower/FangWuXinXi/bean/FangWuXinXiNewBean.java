/*
 * Holds one room record: identifiers for the room, floor, project, sub-project and household, the
 * two space figures, fees, dates, contact fields and a list of image groups. Each scalar value is
 * kept as a String, and each field has a plain getter and setter with no validation or defaults,
 * so any field never set reads back as null. The nested ImageListBean describes one image group
 * with a number, a room name, a single url and a list of further urls.
 */
package com.galdarix.sunflower.FangWuXinXi.bean;

import java.util.List;

public class FangWuXinXiNewBean {

    private String room_id;
    private String floor;
    /**
     * Both space values stay as text, so no number parsing or unit handling happens here; callers
     * that need arithmetic must parse them and cope with null or non-numeric strings.
     */
    private String room_floor_space;
    private String room_actual_space;
    /**
     * Renaming this field changes the key used by any mapper that works from field names, even
     * though the accessors stay getBIM_model and setBIM_model.
     */
    private String bIM_model;
    private String project_name;
    /**
     * Fees are strings too, so formatting such as currency symbols or decimals is left to whatever
     * fills or shows them.
     */
    private String elevator_fee;
    private String property_fee;
    /**
     * The date is unparsed text; its format is whatever the data source supplies.
     */
    private String delivery_date;
    private String service_life;
    private String id;
    private String household_id;
    private String project_id;
    private String son_project_id;
    private String vhcell;
    private String household_name;
    private String floor_id;
    private String phone;
    private String room_name_full;

    /**
     * Null until set; the getter returns the same list object this record holds, so a caller that
     * changes that list changes this record.
     */
    private List<ImageListBean> image_list;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getProperty_fee() {
        return property_fee;
    }

    public void setProperty_fee(String property_fee) {
        this.property_fee = property_fee;
    }

    public String getRoom_floor_space() {
        return room_floor_space;
    }

    public void setRoom_floor_space(String room_floor_space) {
        this.room_floor_space = room_floor_space;
    }

    public String getRoom_actual_space() {
        return room_actual_space;
    }

    public void setRoom_actual_space(String room_actual_space) {
        this.room_actual_space = room_actual_space;
    }

    public String getBIM_model() {
        return bIM_model;
    }

    public void setBIM_model(String bIM_model) {
        this.bIM_model = bIM_model;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getElevator_fee() {
        return elevator_fee;
    }

    public void setElevator_fee(String elevator_fee) {
        this.elevator_fee = elevator_fee;
    }

    public String getDelivery_date() {
        return delivery_date;
    }

    public void setDelivery_date(String delivery_date) {
        this.delivery_date = delivery_date;
    }

    public String getService_life() {
        return service_life;
    }

    public void setService_life(String service_life) {
        this.service_life = service_life;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSon_project_id() {
        return son_project_id;
    }

    public void setSon_project_id(String son_project_id) {
        this.son_project_id = son_project_id;
    }

    public String getVhcell() {
        return vhcell;
    }

    public void setVhcell(String vhcell) {
        this.vhcell = vhcell;
    }

    public String getHousehold_id() {
        return household_id;
    }

    public void setHousehold_id(String household_id) {
        this.household_id = household_id;
    }

    public String getHousehold_name() {
        return household_name;
    }

    public void setHousehold_name(String household_name) {
        this.household_name = household_name;
    }

    public String getFloor_id() {
        return floor_id;
    }

    public void setFloor_id(String floor_id) {
        this.floor_id = floor_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getRoom_name_full() {
        return room_name_full;
    }

    public void setRoom_name_full(String room_name_full) {
        this.room_name_full = room_name_full;
    }

    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<ImageListBean> image_list) {
        this.image_list = image_list;
    }

    /**
     * Static nested, so it can be created without an outer instance; each object is one entry of
     * image_list.
     */
    public static class ImageListBean {

        private String no;
        private String room_name;
        private String url;
        /**
         * Sits beside the single url field; this class does not tie the two together, so either
         * can be null or empty on its own.
         */
        private List<String> url_list;

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public List<String> getUrl_list() {
            return url_list;
        }

        public void setUrl_list(List<String> url_list) {
            this.url_list = url_list;
        }
    }
}
