/*
 * Read-only access to the user's open id, token, sign key and user id.
 */
package com.jalnelix.sdk.core;

public interface IJalnelixUserAPI {
    String getOpenId();

    String getToken();

    String getSignKey();

    String getUserId();

}

