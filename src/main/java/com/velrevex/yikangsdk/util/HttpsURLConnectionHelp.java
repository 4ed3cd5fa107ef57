/*
 * Opens an HTTPS connection object with fixed timeouts and leaves the request setup and the
 * connect to the caller.
 */
package com.velrevex.yikangsdk.util;

import java.io.IOException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * HTTPS 连接
 */
public final class HttpsURLConnectionHelp {

    /**
     * Allows 15 seconds each for connecting and for reading.
     */
    private static final int TIMEOUT_MILLIS = 15000;

    private HttpsURLConnectionHelp() {
    }

    /**
     * An HTTPS connection to the address, with the platform's certificate checks.
     */
    public static HttpsURLConnection getHttpsConnection(String url) throws IOException {
        // An http address yields a plain connection, and the cast then throws ClassCastException.
        HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        return connection;
    }
}
