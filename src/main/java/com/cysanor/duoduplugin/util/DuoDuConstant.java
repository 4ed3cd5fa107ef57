/*
 * Process-wide static fields, null until set and shared by every reader.
 */
package com.cysanor.duoduplugin.util;

/** The room and door of the intercom call in progress, kept for opening that door from the call screen. */
public class DuoDuConstant {
    public static String room_number_id;
    public static String door_id;
}
