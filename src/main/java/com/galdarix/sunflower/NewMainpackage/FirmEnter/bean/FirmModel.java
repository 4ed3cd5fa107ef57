/*
 * Holds one company record: fifteen string properties, each with a getter and a setter, and no
 * logic. LinFirmListGetAPI creates instances with fastjson's JSON.parseArray, and FirmAdapter
 * reads them to fill its rows. When a row is clicked, the whole object is passed to
 * FirmEnterActivity.intentToB.
 */
package com.galdarix.sunflower.NewMainpackage.FirmEnter.bean;

import java.io.Serializable;

/**
 * Being Serializable lets instances be written as a Java object stream. No serialVersionUID is
 * declared, so the runtime computes one from the class shape, and adding or removing members
 * changes it.
 */
public class FirmModel implements Serializable {
    /**
     * Review state as a string code. FirmAdapter treats "1" as pending, "2" as passed and "3" as
     * rejected, and switches on it, so it must be non-null whenever a row shows it.
     */
    private String status;
    private String id;
    private String contacts_phone;
    private String address;
    private String contacts_name;
    private String contacts_email;
    private String legalperson_name;
    private String rent_acreage;
    private String build_time;
    /**
     * Creation time text, of which the list row shows only the first ten characters.
     */
    private String gmt_create;
    private String business_sphere;
    private String business_licence_number;
    /**
     * This model carries project_name, whereas FirmEnterAPI sends project_id, which is not held
     * here.
     */
    private String project_name;
    private String company_name;
    /**
     * Same key name as the joinin_flag value that FirmEnterAPI sends.
     */
    private String joinin_flag;

    /**
     * fastjson matches JSON keys to the property names these accessors define, such as
     * contacts_phone. Renaming an accessor or field can leave that property unfilled after
     * parsing.
     */
    public String getContacts_phone() {
        return contacts_phone;
    }

    public void setContacts_phone(String contacts_phone) {
        this.contacts_phone = contacts_phone;
    }

    public String getGmt_create() {
        return gmt_create;
    }

    public void setGmt_create(String gmt_create) {
        this.gmt_create = gmt_create;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBuild_time() {
        return build_time;
    }

    public void setBuild_time(String build_time) {
        this.build_time = build_time;
    }

    public String getContacts_name() {
        return contacts_name;
    }

    public void setContacts_name(String contacts_name) {
        this.contacts_name = contacts_name;
    }

    public String getBusiness_sphere() {
        return business_sphere;
    }

    public void setBusiness_sphere(String business_sphere) {
        this.business_sphere = business_sphere;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getBusiness_licence_number() {
        return business_licence_number;
    }

    public void setBusiness_licence_number(String business_licence_number) {
        this.business_licence_number = business_licence_number;
    }

    public String getLegalperson_name() {
        return legalperson_name;
    }

    public void setLegalperson_name(String legalperson_name) {
        this.legalperson_name = legalperson_name;
    }

    public String getJoinin_flag() {
        return joinin_flag;
    }

    public void setJoinin_flag(String joinin_flag) {
        this.joinin_flag = joinin_flag;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getContacts_email() {
        return contacts_email;
    }

    public void setContacts_email(String contacts_email) {
        this.contacts_email = contacts_email;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRent_acreage() {
        return rent_acreage;
    }

    public void setRent_acreage(String rent_acreage) {
        this.rent_acreage = rent_acreage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
