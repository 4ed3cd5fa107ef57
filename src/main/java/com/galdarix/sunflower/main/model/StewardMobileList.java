/*
 * Describes one contact: name, id and phone number.
 */
package com.galdarix.sunflower.main.model;

public class StewardMobileList {

    public String contact_name;
    public String id;
    public String contact_number;
}
