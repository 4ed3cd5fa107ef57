/*
 * Serializable holder of one string, null until set; the accessor names keep the field's
 * underscore.
 */
package com.lorreno.demo.gujia.entity;

import java.io.Serializable;

/** The lock service's access token. */
public class GJLockTokenBean implements Serializable {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
