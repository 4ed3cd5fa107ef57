/*
 * Carries one vehicle record for a member, including owner, plate, room, project, parking and
 * image fields, and audit status. All fields are strings. It is Serializable, so it can travel in
 * an Intent or Bundle.
 */
package com.galdarix.sunflower.main.model;

import java.io.Serializable;

public class CarBean implements Serializable{

    public String id;
    public String member_id;
    public String project_id;
    public String car_owner;
    public String car_number;
    public String owner_mobile;
    public String id_card_image;
    public String driver_license_image;
    public String park_agreement_image;
    public String is_lock;
    public String gmt_create;
    public String gmt_modified;
    public String status;
    public String room_name_full;
    public String audit_desc;
    public String room_id;
    public String project_name;
    public String park_number;
}
