/*
 * Carries a backend error code with the message, so callers can branch on the code.
 */
package com.jalnelix.sdk.core.exception;

/** A business error the intercom backend answered, with its code. */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
