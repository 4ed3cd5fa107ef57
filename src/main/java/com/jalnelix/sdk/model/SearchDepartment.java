/*
 * Declares nothing, so instances have no readable or writable state.
 */
package com.jalnelix.sdk.model;

public class SearchDepartment {
}
