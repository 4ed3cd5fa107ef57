/*
 * Holds no data, since its body declares no fields at all.
 */
package com.jalnelix.sdk.model;

public class RoomInfo {
}
