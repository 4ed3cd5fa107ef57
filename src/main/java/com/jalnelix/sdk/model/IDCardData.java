/*
 * Identity card fields that can only be read, plus side and imageObjectKey, which have setters.
 */
package com.jalnelix.sdk.model;

public class IDCardData {
    /**
     * The snake_case names must equal the JSON keys, since nothing here renames them.
     */
    private String name;
    private String id_card_number;
    private String gender;
    private String birthday;
    private String race;
    private String address;
    private String issued_by;
    private String valid_date;
    /**
     * side and imageObjectKey are the only fields a caller can change after the object is filled.
     */
    private String side;
    private String imageObjectKey;

    public String getName() {
        return name;
    }

    public String getId_card_number() {
        return id_card_number;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getRace() {
        return race;
    }

    public String getAddress() {
        return address;
    }

    public String getIssued_by() {
        return issued_by;
    }

    public String getValid_date() {
        return valid_date;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public String getImageObjectKey() {
        return imageObjectKey;
    }

    public void setImageObjectKey(String imageObjectKey) {
        this.imageObjectKey = imageObjectKey;
    }
}
