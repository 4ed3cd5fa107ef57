/*
 * Carries one meeting room's id, name, picture, capacity, location and hourly price as strings.
 * Because it is Serializable, a whole room can be put in an Intent, and the next screen reads it
 * back as a separate copy.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi;

import java.io.Serializable;

/**
 * A physical meeting room of the project (wy_council/getCouncilList); handed to the booking screens
 * as a Serializable extra.
 */
public class ShitiHuiyiModel implements Serializable {

    /**
     * Every field is a String, so serialization needs nothing further from the fields.
     */
    private String council_id;
    private String council_name;
    private String council_img;
    /**
     * Text, not a number, so any arithmetic or comparison needs a parse that can fail on a
     * non-numeric value.
     */
    private String people_number;
    private String position;
    /** Price per hour in yuan. */
    private String price;

    public String getCouncil_id() {
        return council_id;
    }

    public void setCouncil_id(String council_id) {
        this.council_id = council_id;
    }

    public String getCouncil_name() {
        return council_name;
    }

    public void setCouncil_name(String council_name) {
        this.council_name = council_name;
    }

    public String getCouncil_img() {
        return council_img;
    }

    public void setCouncil_img(String council_img) {
        this.council_img = council_img;
    }

    public String getPeople_number() {
        return people_number;
    }

    public void setPeople_number(String people_number) {
        this.people_number = people_number;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
