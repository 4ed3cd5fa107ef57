/*
 * Holds one numbers string with only a getter, so only reflection, such as a JSON reader, can fill
 * it.
 */
package com.jalnelix.sdk.model;

/** The contact number of the user's call transfer. */
public class CallTransferNumberData {
    private String numbers;

    public String getNumbers() {
        return numbers;
    }
}
