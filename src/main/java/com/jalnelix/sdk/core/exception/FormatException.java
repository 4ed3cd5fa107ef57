/*
 * Signals a malformed backend reply, exposing its code and message as public, mutable fields.
 */
package com.jalnelix.sdk.core.exception;

/** An answer of the intercom backend that is not in the expected form. */
public class FormatException extends RuntimeException {
    public int code;
    public String message;

    public FormatException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
