/*
 * The constants are lowercase, so name() yields front, back or group.
 */
package com.jalnelix.sdk.model;

/** The side of an identity card photo: front, back, or the holder with the card. */
public enum CardType {
    front, back, group
}
