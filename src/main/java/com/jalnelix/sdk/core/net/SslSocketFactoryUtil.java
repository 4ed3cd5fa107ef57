/*
 * Builds a TLS socket factory from an SSLContext given the platform defaults.
 */
package com.jalnelix.sdk.core.net;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/** The TLS socket factory of the SDK's HTTP client: the platform's, which checks the server's certificate. */
class SslSocketFactoryUtil {

    static SSLSocketFactory createSSLSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers, trust managers and random make the context use the platform's
            // default ones.
            context.init(null, null, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
