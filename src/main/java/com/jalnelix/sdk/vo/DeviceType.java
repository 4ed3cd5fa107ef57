/*
 * Two device kinds; CallParam keeps one for its own end and one for the other end.
 */
package com.jalnelix.sdk.vo;

/** The kind of device on each end of a call. */
public enum DeviceType {
    ANDROID_TERMINAL, ACCESS_CONTROL
}
