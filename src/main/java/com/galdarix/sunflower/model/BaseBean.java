/*
 * Read-only holder with getters but no setters or constructor, so both fields are filled by
 * whatever deserialises the response.
 */
package com.galdarix.sunflower.model;

/** The status and message the video check service answers with. */
public class BaseBean {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
