/*
 * Holds an account id and token, both as strings.
 */
package com.galdarix.sunflower.main.model;

public class CheckUserInfo {
    public String accid;
    public String token;
}
