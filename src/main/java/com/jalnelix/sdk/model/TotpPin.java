/*
 * A TOTP pin record with the key, pin, length and expiry time; values are stored as given, with no
 * checks.
 */
package com.jalnelix.sdk.model;

public class TotpPin {
    /**
     * totopKey and lenght can be set but not read back through this class.
     */
    private String totopKey;
    private String totpPin;
    private int lenght;
    private int expiresTime;

    public void setTotopKey(String totopKey) {
        this.totopKey = totopKey;
    }

    public String getTotpPin() {
        return totpPin;
    }

    public void setTotpPin(String totpPin) {
        this.totpPin = totpPin;
    }

    public void setLenght(int lenght) {
        this.lenght = lenght;
    }

    public int getExpiresTime() {
        return expiresTime;
    }

    public void setExpiresTime(int expiresTime) {
        this.expiresTime = expiresTime;
    }
}
