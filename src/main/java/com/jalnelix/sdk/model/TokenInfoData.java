/*
 * A read-only token record. expiresIn arrives as text and must be parsed to a long before it can
 * be passed to TokenCheckTimer.start, which takes seconds.
 */
package com.jalnelix.sdk.model;

/** The app token: expiresIn in seconds, signKey AES-encrypted by the backend. */
public class TokenInfoData {
    private String token;
    private String expiresIn;
    private String signKey;

    public String getToken() {
        return token;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public String getSignKey() {
        return signKey;
    }
}
