/*
 * Holds one record of a visit booking as two dozen plain String properties, each with a getter and
 * a setter and no other logic. Values such as dates, flags and ids are kept as raw text rather
 * than parsed.
 */
package com.galdarix.sunflower.NewMainpackage.LinFangYuYue;

/**
 * There is only the implicit no-argument constructor, so an instance starts with every field null
 * and is filled through the setters one property at a time.
 */
public class LinFangYuYueModel {

    /**
     * Every field is a String, including ones that read as dates, counts or yes/no flags, so
     * callers must compare and parse them as text themselves.
     */
    private String order_status;
    private String created;
    private String park_spaceNo;
    private String row_id;
    private String is_car;
    private String visit_date;
    private String visitor_phone;
    private String visitor_number;
    private String leave_date;
    private String visitor_build_id;
    private String visitor_remarks;
    private String validity_date;
    private String visitor_type;
    private String visitor_sex;
    private String visitor_destination;
    private String image_url;
    private String car_number;
    private String is_register;
    private String visitor_name;
    private String visitor_idcard;
    private String come_date;
    private String visitor_project_id;
    private String is_verify;
    private String invite_phone;

    /**
     * Getters return the stored reference as it is, or null when the matching setter was never
     * called, so callers that display a value must handle null.
     */
    public String getCreated() {
        return created;
    }

    /**
     * Setters accept any value, including null or an empty string, and overwrite the previous one
     * without validation.
     */
    public void setCreated(String created) {
        this.created = created;
    }
    /**
     * is_verify, like is_car and is_register below, is a String rather than a boolean, so testing
     * it means comparing it against a particular text value.
     */
    public String getIs_verify() {
        return is_verify;
    }

    public void setIs_verify(String is_verify) {
        this.is_verify = is_verify;
    }
    /**
     * row_id is text too. Two records with the same row_id are not treated as equal, because the
     * class defines neither equals nor hashCode.
     */
    public String getRow_id() {
        return row_id;
    }

    public void setRow_id(String row_id) {
        this.row_id = row_id;
    }

    public String getVisitor_name() {
        return visitor_name;
    }

    public void setVisitor_name(String visitor_name) {
        this.visitor_name = visitor_name;
    }

    public String getVisitor_phone() {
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

    public String getVisitor_idcard() {
        return visitor_idcard;
    }

    public void setVisitor_idcard(String visitor_idcard) {
        this.visitor_idcard = visitor_idcard;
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

    public String getInvite_phone() {
        return invite_phone;
    }

    public void setInvite_phone(String invite_phone) {
        this.invite_phone = invite_phone;
    }

    /**
     * visitor_number is a String, so any arithmetic on it needs an explicit parse, which can fail
     * on non-numeric text.
     */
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

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getIs_register() {
        return is_register;
    }

    public void setIs_register(String is_register) {
        this.is_register = is_register;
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

    /**
     * order_status is free text; this class does not restrict it to the status codes that the list
     * fragments are given.
     */
    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    /**
     * come_date, leave_date, visit_date and validity_date are stored unparsed, so ordering or
     * comparing them depends on the text format the caller supplies.
     */
    public String getCome_date() {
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
