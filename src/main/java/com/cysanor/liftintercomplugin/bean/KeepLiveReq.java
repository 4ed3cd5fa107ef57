/*
 * Immutable: all three values are set once in the constructor and never change. A new session or
 * token therefore needs a new object, and any of the three may be null.
 */
package com.cysanor.liftintercomplugin.bean;

/** What the keep-alive loop needs: the video server, the session and the token. */
public class KeepLiveReq {
    private final String urlPrefix;
    private final String sessionId;
    private final String token;

    public KeepLiveReq(String urlPrefix, String sessionId, String token) {
        this.urlPrefix = urlPrefix;
        this.sessionId = sessionId;
        this.token = token;
    }

    public String getUrlPrefix() {
        return urlPrefix;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getToken() {
        return token;
    }
}
