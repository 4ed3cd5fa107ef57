/*
 * The exception type passed to callbacks. It holds a code and a message in its own fields, and
 * both can be changed after construction.
 */
package com.jalnelix.sdk.core.exception;

/** A failure the SDK hands to its callers: a code and a message to show. */
public class CustomerThrowable extends RuntimeException {
    private int code;
    private String message;

    public CustomerThrowable(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * This constructor leaves message null, so getMessage returns null even when the cause has a
     * message.
     */
    public CustomerThrowable(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    public CustomerThrowable(Throwable cause, int code, String message) {
        super(cause);
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns this class's own field, not the text Throwable stores, so super's message is never
     * returned.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
