/*
 * Checked exception carrying an int kind besides its message. The Throwable constructor copies the
 * cause's message and keeps the cause, so a null cause is not accepted.
 */
package com.lorreno.demo.gujia.util;

/** A failed request and its kind (see RxManager.getErrorException). */
public class NetErrorException extends Exception {

    private final int errorType;

    public NetErrorException(Throwable cause, int errorType) {
        super(cause.getMessage(), cause);
        this.errorType = errorType;
    }

    public NetErrorException(String message, int errorType) {
        super(message);
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}
