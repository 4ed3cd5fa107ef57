/*
 * Reply of the Duodu service with getters only. code is a String, so it is compared as text, not
 * as a number.
 */
package com.galdarix.cysanor.base;

/** The Duodu intercom service's answer: code "200" with the data, or the message of what failed. */
public class DuoDuResponse<T> {

    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
