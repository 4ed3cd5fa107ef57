/*
 * Lower-case constants, so name() and valueOf use these exact spellings.
 */
package com.jalnelix.sdk;

/** The SIP account's registration state. */
public enum RegisterState {
    none, registering, success, failer
}
