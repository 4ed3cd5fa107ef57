/*
 * Contains no fields or methods, so instances keep no data.
 */
package com.jalnelix.sdk.model;

public class OtherAuthDetail {
}
