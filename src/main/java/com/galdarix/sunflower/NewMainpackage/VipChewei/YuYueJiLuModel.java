/*
 * Plain data holder for one visit record, with a private String field and a getter/setter pair for
 * each key of the sample in the doc comment. Every field is a String, including flags, counts and
 * dates, and nothing is checked or converted, so callers compare and parse the text themselves.
 * Three getters declare Object as their return type even though their fields and setters use
 * String.
 */
package com.galdarix.sunflower.NewMainpackage.VipChewei;

public class YuYueJiLuModel {

    /**
     * visitor_name : ces
     * visitor_phone :
     * visitor_sex : 1
     * visitor_build_id :
     * visitor_project_id : 5
     * visitor_destination :
     * validity_date_type : 1
     * visitor_number : 1
     * visitor_remarks :
     * visitor_type : 1
     * image_url : null
     * is_car : 1
     * car_number :
     * order_status : 1
     * come_date : null
     * leave_date :
     * visit_date : 2019-03-29
     * validity_date : 2019-03-29
     * park_spaceNo :
     */
    private String visitor_name;
    private String visitor_phone;
    private String visitor_sex;
    private String visitor_build_id;
    private String visitor_project_id;
    private String visitor_destination;
    /**
     * This field, along with visitor_sex, visitor_type, is_car and order_status, holds codes like
     * "1" as text, so compare such values with equals.
     */
    private String validity_date_type;
    /**
     * A count held as text; parse it before doing arithmetic.
     */
    private String visitor_number;
    private String visitor_remarks;
    private String visitor_type;
    /**
     * The sample shows null here, which is also the field's default until a setter runs.
     */
    private String image_url;
    private String is_car;
    private String car_number;
    private String order_status;
    /**
     * The sample has come_date as null but leave_date as an empty string, so both null and "" can
     * mean no value.
     */
    private String come_date;
    private String leave_date;
    /**
     * Dates arrive as year-month-day text; string comparison orders them correctly only while that
     * zero-padded format holds.
     */
    private String visit_date;
    private String validity_date;
    /**
     * The key park_spaceNo mixes camel case into snake case; the field name matches it letter for
     * letter.
     */
    private String park_spaceNo;

    public String getVisitor_name() {
        return visitor_name;
    }

    public void setVisitor_name(String visitor_name) {
        this.visitor_name = visitor_name;
    }

    /**
     * Declared as Object although the field is a String, so callers must cast or call toString
     * before using String methods.
     */
    public Object getVisitor_phone() {
        return visitor_phone;
    }

    public void setVisitor_phone(String visitor_phone) {
        this.visitor_phone = visitor_phone;
    }

    public String getVisitor_sex() {
        return visitor_sex;
    }

    public void setVisitor_sex(String visitor_sex) {
        this.visitor_sex = visitor_sex;
    }

    public String getVisitor_build_id() {
        return visitor_build_id;
    }

    public void setVisitor_build_id(String visitor_build_id) {
        this.visitor_build_id = visitor_build_id;
    }

    public String getVisitor_project_id() {
        return visitor_project_id;
    }

    public void setVisitor_project_id(String visitor_project_id) {
        this.visitor_project_id = visitor_project_id;
    }

    public String getVisitor_destination() {
        return visitor_destination;
    }

    public void setVisitor_destination(String visitor_destination) {
        this.visitor_destination = visitor_destination;
    }

    public String getValidity_date_type() {
        return validity_date_type;
    }

    public void setValidity_date_type(String validity_date_type) {
        this.validity_date_type = validity_date_type;
    }

    public String getVisitor_number() {
        return visitor_number;
    }

    public void setVisitor_number(String visitor_number) {
        this.visitor_number = visitor_number;
    }

    public String getVisitor_remarks() {
        return visitor_remarks;
    }

    public void setVisitor_remarks(String visitor_remarks) {
        this.visitor_remarks = visitor_remarks;
    }

    public String getVisitor_type() {
        return visitor_type;
    }

    public void setVisitor_type(String visitor_type) {
        this.visitor_type = visitor_type;
    }

    /**
     * Also returns Object; the value is still a String or null.
     */
    public Object getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getIs_car() {
        return is_car;
    }

    public void setIs_car(String is_car) {
        this.is_car = is_car;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    /**
     * Returns Object like getImage_url, so cast before treating the value as text.
     */
    public Object getCome_date() {
        return come_date;
    }

    public void setCome_date(String come_date) {
        this.come_date = come_date;
    }

    public String getLeave_date() {
        return leave_date;
    }

    public void setLeave_date(String leave_date) {
        this.leave_date = leave_date;
    }

    public String getVisit_date() {
        return visit_date;
    }

    public void setVisit_date(String visit_date) {
        this.visit_date = visit_date;
    }

    public String getValidity_date() {
        return validity_date;
    }

    public void setValidity_date(String validity_date) {
        this.validity_date = validity_date;
    }

    public String getPark_spaceNo() {
        return park_spaceNo;
    }

    public void setPark_spaceNo(String park_spaceNo) {
        this.park_spaceNo = park_spaceNo;
    }
}
