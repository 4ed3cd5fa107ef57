/*
 * Stand-in for the NetEase IM SDK's NimUserInfo (the IM service can't be had): part of a small working
 * replacement that keeps accounts, sessions and messages in this process (see LocalServer).
 */
package com.netease.nimlib.sdk.uinfo.model;

public class NimUserInfo {

    private final String account;
    private String name;
    private String avatar;
    private String signature;
    private String mobile;

    public NimUserInfo(String account) {
        this.account = account;
        this.name = account;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
