/*
 * Carries only an optional error text. It starts as null, so null means nothing was recorded.
 */
package com.jalnelix.sdk.model;

/** The answer to an SMS code request; errorMessage holds the backend's message when it refused (codes 40100, 40101). */
public class SmsCodeInfo {
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
