/*
 * Holds no state, since the class declares neither fields nor methods.
 */
package com.jalnelix.sdk.model;

public class MobilePhoneInfo {
}
