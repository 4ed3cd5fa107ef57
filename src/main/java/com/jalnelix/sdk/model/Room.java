/*
 * Read-only strings with no setters. room_number_id is text and must be parsed before being used
 * as a number.
 */
package com.jalnelix.sdk.model;

/** A room the user may open doors of (intercom backend JSON). */
public class Room {
    private String dep_name;
    private String room_full_name;
    private String room_number_id;

    public String getDep_name() {
        return dep_name;
    }

    public String getRoom_full_name() {
        return room_full_name;
    }

    public String getRoom_number_id() {
        return room_number_id;
    }
}
